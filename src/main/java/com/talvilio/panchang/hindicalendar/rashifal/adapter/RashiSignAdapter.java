/*
 * Lists rashi names, each beside a sign image chosen by row index, and reports taps to a
 * ResultCallback with the index and the name. The image depends on the position and not on the
 * name, so the list order must match the drawable order sign_one through sign_twelve.
 */
package com.talvilio.panchang.hindicalendar.rashifal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.k.ResultCallback;
import com.norvara.calender.R;

import java.util.ArrayList;

public class RashiSignAdapter extends RecyclerView.Adapter<RashiSignAdapter.RashiSignViewHolder> {

    private Context context;
    private ArrayList<String> rashiNames;
    private ResultCallback listener;

    public RashiSignAdapter(Context context,
                            ArrayList<String> rashiNames,
                            ResultCallback listener) {
        this.context = context;
        this.rashiNames = rashiNames;
        this.listener = listener;
    }

    @Override
    public RashiSignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RashiSignViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rashifal, parent, false));
    }

    @Override
    public void onBindViewHolder(RashiSignViewHolder holder, final int position) {
        final String name = rashiNames.get(position);
        holder.nameText.setText(name);
        // The drawable is resolved through the Context passed to the constructor, using the
        // index-to-resource mapping below.
        holder.signImage.setImageDrawable(context.getResources().getDrawable(getSignDrawable(position)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position and name are captured when the row is bound and handed to the
                // callback unchanged.
                listener.onResult(position, name);
            }
        });
    }

    /**
     * Maps a 0-based row index to a sign drawable: 1 gives sign_two up to 11 gives sign_twelve,
     * and 0 or any other value, including 12 and above, falls through to sign_one. For example,
     * position 4 returns sign_five.
     */
    private int getSignDrawable(int position) {
       switch (position) {
           case 1:
               return R.drawable.sign_two;
           case 2:
               return R.drawable.sign_three;
           case 3:
               return R.drawable.sign_four;
           case 4:
               return R.drawable.sign_five;
           case 5:
               return R.drawable.sign_six;
           case 6:
               return R.drawable.sign_seven;
           case 7:
               return R.drawable.sign_eight;
           case 8:
               return R.drawable.sign_nine;
           case 9:
               return R.drawable.sign_ten;
           case 10:
               return R.drawable.sign_eleven;
           case 11:
               return R.drawable.sign_twelve;
       }
        return R.drawable.sign_one;
    }

    @Override
    public int getItemCount() {
        // Any rows past the twelfth all show sign_one, because the mapping above has no case for
        // them.
        return rashiNames.size();
    }

    class RashiSignViewHolder extends RecyclerView.ViewHolder {
        private ImageView signImage;
        private TextView nameText;

        public RashiSignViewHolder(View itemView) {
            super(itemView);
            signImage = itemView.findViewById(R.id.ivRashiImage);
            nameText = itemView.findViewById(R.id.tvRashiName);
        }
    }
}
