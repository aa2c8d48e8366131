/*
 * Binds a list of day and night entries to eight rows, each row showing a day entry beside the
 * night entry eight places after it, on alternating backgrounds.
 */
package com.talvilio.panchang.hindicalendar.chaugadhiya.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.binding.ChaugadhiyaItemBinding;
import com.talvilio.panchang.hindicalendar.chaugadhiya.model.PanchangEntry;
import com.norvara.calender.R;

import java.util.List;

public class ChaugadhiyaAdapter extends RecyclerView.Adapter<ChaugadhiyaAdapter.ItemViewHolder> {

	private Context context;
	private List<PanchangEntry> items;
	private ChaugadhiyaItemBinding binding;

	public static class ItemViewHolder extends RecyclerView.ViewHolder {
		private ChaugadhiyaItemBinding binding;

		public ItemViewHolder(ChaugadhiyaItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	public ChaugadhiyaAdapter(Context context, List<PanchangEntry> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public void onBindViewHolder(ItemViewHolder holder, int position) {
		ChaugadhiyaItemBinding binding = holder.binding;
		PanchangEntry item = items.get(position);
		// Even rows take one color and odd rows the other, so rows 0, 2, 4 and 6 share a
		// background.
		if (position % 2 == 0)
			binding.timeLinearLayout.setBackgroundColor(context.getResources().getColor(R.color.snowdark));
		else
			binding.timeLinearLayout.setBackgroundColor(context.getResources().getColor(R.color.azuredark));

		binding.time.setText(item.getFestival());
		binding.day.setText(item.getDate());
		binding.detail.setText(item.getTithi());
		binding.detail.setText(item.getTithi());

		//night selectors
		binding.dayNight.setText(items.get(position + 8).getDate());
		binding.detailNight.setText(items.get(position + 8).getTithi());
	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		binding = ChaugadhiyaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new ItemViewHolder(binding);
	}

	@Override
	public int getItemCount() {
		// Eight rows for any non-empty list and none for a null or empty one, whatever the list's
		// length.
		return (items != null && items.size() != 0) ? 8 : 0;
	}
}
