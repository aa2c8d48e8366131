/*
 * Shows a mixed list of objects as RecyclerView rows, choosing the row layout from each element's
 * runtime type. getItemViewType maps each element to a code: 1 for GoodTimeBeen, 2 for
 * HolidayBeen, 404 for String. onCreateViewHolder turns that code into the matching holder, and
 * onBindViewHolder casts both element and holder by the same code. Every element's text passes
 * through Html.fromHtml, so markup in the data formats the row.
 */
package com.talvilio.panchang.hindicalendar.monthsviewdescription.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvilio.panchang.hindicalendar.model.GoodTimeBeen;
import com.talvilio.panchang.hindicalendar.model.HolidayBeen;
import com.norvara.calender.R;

import java.util.List;

public class MonthDaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference as given. Its order is the row order, and each element's class decides
     * that row's view type.
     */
    private final List<Object> items;
    public MonthDaysAdapter(Context context, List<Object> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);

        if (item instanceof GoodTimeBeen) {
            return 1;
        } else if (item instanceof HolidayBeen) {
            return 2;
        } else if (item instanceof String) {
            return 404;
        }

        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int listPosition) {
        // The code is recomputed from the element at this position, so the casts below match the
        // holder that onCreateViewHolder built for the same code.
        int viewType = getItemViewType(listPosition);
        if (viewType == 2) {
            HolidayBeen holidayBeen = (HolidayBeen) items.get(listPosition);
            HolidayViewHolder holidayViewHolder = (HolidayViewHolder) holder;
            // The day, week and event are joined with two spaces, a tab and two spaces, then
            // parsed as HTML.
            holidayViewHolder.text.setText(Html.fromHtml(holidayBeen.getDay() + "  \t  " + holidayBeen.getWeek() + "  \t  " + holidayBeen.getEvent()));
        } else if (viewType != 404) {
            // Every code other than 2 and 404 takes this branch, mirroring onCreateViewHolder.
            ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
            GoodTimeBeen goodTime = (GoodTimeBeen) items.get(listPosition);
            contactViewHolder.nameView.setText(Html.fromHtml(goodTime.getDate()));
            contactViewHolder.phoneView.setText(Html.fromHtml(goodTime.getDescription()));
        } else {
            StringViewHolder stringViewHolder = (StringViewHolder) holder;
            String text = (String) items.get(listPosition);
            stringViewHolder.text.setText(Html.fromHtml(text));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same three-way split on the view type as onBindViewHolder, so each holder class
        // pairs with exactly one layout.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.single_holiday_item, parent, false);
            return new HolidayViewHolder(view);
        } else if (viewType != 404) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.single_contact_item, parent, false);
            return new ContactViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_string_item, parent, false);
        return new StringViewHolder(view);
    }

    public class StringViewHolder extends RecyclerView.ViewHolder {
        public TextView text;

        StringViewHolder(View itemView) {
            super(itemView);
            this.text = itemView.findViewById(R.id.string_text);
        }
    }

    public class HolidayViewHolder extends RecyclerView.ViewHolder {
        public TextView text;

        HolidayViewHolder(View itemView) {
            super(itemView);
            this.text = itemView.findViewById(R.id.holiday_text);
        }
    }

    /**
     * Holds the two text views that a GoodTimeBeen row fills: its date in the first and its
     * description in the second.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView phoneView;

        ContactViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.contact_name);
            this.phoneView = itemView.findViewById(R.id.contact_phone);
        }
    }
}
