package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.callback.ScheduleClickListener2;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;

import java.util.List;

/**
 * Schedule adapter for Gallery items: each row shows its schedule's begin time, language and hall,
 * and price (a "more" entry only the more layout), and a tap on it reports that schedule to the
 * listener.
 */
public class CinemaListScheduleAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private Activity activity;
    private List<ScheduleVo> schedules;
    private ScheduleClickListener2 listener;

    /**
     * The price reads money sign, amount and "up" suffix, the suffix in the 12dp span; the
     * timestamp is kept as given.
     */
    private long timestamp;
    private String moneyText;
    private String upText;
    private AbsoluteSizeSpan sizeSpan;


    public CinemaListScheduleAdapter(Activity activity, List<ScheduleVo> schedules, ScheduleClickListener2 listener, long timestamp) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.schedules = schedules;
        this.listener = listener;
        moneyText = this.activity.getResources().getString(R.string.money);
        upText = this.activity.getResources().getString(R.string.up);
        this.timestamp = timestamp;
        // 12dp converted once to pixels for this screen density, not on every row.
        sizeSpan = new AbsoluteSizeSpan(CommonHelper.getInstance().dp2px(12, activity));
    }

    public void setSchedules(List<ScheduleVo> schedules) {
        this.schedules = schedules;
        // Unlike the cinema adapters, swapping the list here refreshes the view itself.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (schedules != null) ? schedules.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (schedules != null) ? schedules.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // Gallery params, because these rows live in a Gallery, not an AbsListView.
            Gallery.LayoutParams params = new Gallery.LayoutParams(Gallery.LayoutParams.WRAP_CONTENT, Gallery.LayoutParams.WRAP_CONTENT);
            convertView = inflater.inflate(R.layout.listitem_cinema_schedule, null);
            holder = new ViewHolder(convertView, listener);
            convertView.setLayoutParams(params);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Recycled holders must get the current position and schedule, or clicks would point at
        // the old row.
        holder.setPosition(position);
        ScheduleVo schedule = schedules.get(position);
        holder.schedule = schedule;
        if (schedule.isMoreSchedule()) {
            holder.layoutScheduleContentMore.setVisibility(View.VISIBLE);
            holder.layoutScheduleContent.setVisibility(View.GONE);
        } else {
            // A recycled row is rewritten whole: a missing value clears what the row showed before.
            holder.tvScheduleBeginTime.setText(schedule.getShowTime() > 0 ? DateUtils.formatTime(schedule.getShowTime()) : "");
            holder.tvScheduleLanguage.setText(languageAndHall(schedule));
            holder.tvSchedulePrice.setText(price(schedule.getDisplayPrice()));
            holder.layoutScheduleContent.setVisibility(View.VISIBLE);
            holder.layoutScheduleContentMore.setVisibility(View.GONE);
        }

        return convertView;
    }

    /** "language/hall", either alone when the other is missing, empty with neither. */
    private static String languageAndHall(ScheduleVo schedule) {
        StringBuilder text = new StringBuilder();
        if (!CommonHelper.getInstance().isEmpty3(schedule.getFilmLang())) {
            text.append(schedule.getFilmLang());
        }
        if (!CommonHelper.getInstance().isEmpty3(schedule.getHallName())) {
            if (text.length() > 0) {
                text.append("/");
            }
            text.append(schedule.getHallName());
        }
        return text.toString();
    }

    /** The money sign, the amount and the "up" suffix in the smaller span; empty with no price. */
    private CharSequence price(String displayPrice) {
        if (CommonHelper.getInstance().isEmpty3(displayPrice)) {
            return "";
        }
        String text = moneyText + NumberFormatter.getInstance().formatAmount(displayPrice) + upText;
        SpannableString price = new SpannableString(text);
        price.setSpan(sizeSpan, text.length() - upText.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return price;
    }

    /**
     * Holds the schedule row views plus the click listener and the current row's position and
     * schedule; a tap on the row, either layout, reports that schedule.
     */
    static class ViewHolder {
        @Bind(R.id.layout_schedule_content)
        LinearLayout layoutScheduleContent;
        @Bind(R.id.layout_schedule_content_more)
        LinearLayout layoutScheduleContentMore;
        @Bind(R.id.tv_schedule_begin_time)
        TextView tvScheduleBeginTime;
        @Bind(R.id.tv_schedule_price)
        TextView tvSchedulePrice;
        @Bind(R.id.tv_schedule_language)
        TextView tvScheduleLanguage;
        ScheduleClickListener2 listener;
        ScheduleVo schedule;
        private int position;



        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;

        }


        ViewHolder(View view, ScheduleClickListener2 listener) {
            this.listener = listener;
            ButterKnife.bind(this, view);
            View.OnClickListener tap = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ViewHolder.this.listener != null && schedule != null) {
                        ViewHolder.this.listener.onScheduleClick(schedule);
                    }
                }
            };
            layoutScheduleContent.setOnClickListener(tap);
            layoutScheduleContentMore.setOnClickListener(tap);
        }
    }
}
