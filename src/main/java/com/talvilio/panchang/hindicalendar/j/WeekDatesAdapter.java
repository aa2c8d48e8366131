/*
 * Shows a row of date cells in a RecyclerView, one per string in the dates array, each with its
 * day-of-month text and a weekday label, and reports taps by position to a DateClickListener. The
 * weekday labels are loaded from a string-array resource when a holder is created, so binding
 * relies on that array having at least as many entries as dates. The cell whose string equals
 * today's date in dd/MM/yyyy form gets a highlight background and white text; every other cell is
 * reset to black text.
 */
package com.talvilio.panchang.hindicalendar.j;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.calender.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WeekDatesAdapter extends RecyclerView.Adapter<WeekDatesAdapter.WeekViewHolder> {

    /**
     * Entries are expected in dd/MM/yyyy form: the text before the first slash is shown, and the
     * whole string is compared with today.
     */
    private String[] dates;
    private String[] weekDays;
    private Context context;
    private DateClickListener listener;

    public WeekDatesAdapter(Context context, String[] dates, DateClickListener listener) {
        this.context = context;
        this.dates = dates;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull WeekViewHolder holder, final int position) {
        // Uses the device's default locale and time zone, so an entry must match exactly, zero
        // padding included, to be highlighted.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        final String date = dates[position];
        String[] tempDate = date.split("/");
        final String formatDate = tempDate[0];
        holder.dateView.setText(formatDate);

        final String dateDay = weekDays[position];
        holder.dayView.setText(dateDay);

        String currentDateString = sdf.format(new Date());

        holder.dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this holder was bound.
                listener.onDateClick(position);
            }
        });

        // Highlight the entry that matches today's date
        for (int i = 0; i < date.length(); i++){
            if (currentDateString.equals(date)){
                holder.dateLayout.setBackgroundResource(R.drawable.date_shape_layout);
                holder.dateView.setTextColor(context.getResources().getColor(R.color.white));
                holder.dayView.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                // A reused holder may still carry today's highlight.
                holder.dateLayout.setBackground(null);
                holder.dateView.setTextColor(context.getResources().getColor(R.color.black));
                holder.dayView.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
    }

    @NonNull
    @Override
    public WeekViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_home_week_dates, parent, false);
        // Read by the same position as dates during binding.
        weekDays = context.getResources().getStringArray(R.array.weekDays);
        return new WeekViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dates.length;
    }


    static class WeekViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView, dayView;
        private ConstraintLayout dateLayout;
        public WeekViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.date);
            dayView = itemView.findViewById(R.id.day);
            dateLayout = itemView.findViewById(R.id.date_linearLayout);
        }
    }

    public interface DateClickListener{
        void onDateClick(int position);
    }
}
