package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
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
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.callback.ScheduleClickListener2;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.List;

/**
 * Schedule adapter for Gallery items; rows record only their position, and the listener goes into
 * each holder.
 */
public class CinemaListScheduleAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private Activity activity;
    private List<ScheduleVo> schedules;
    private ScheduleClickListener2 listener;

    /**
     * Kept with the price and "up" strings and the 12dp span for row formatting; getView does not
     * read them.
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
        // Recycled holders must get the current position, or clicks would point at the old row.
        holder.setPosition(position);

        return convertView;
    }

    /**
     * Holds the schedule row views plus the click listener and the current row position.
     */
    static class ViewHolder {
        @Bind(R.id.layout_schedule_content)
        LinearLayout layoutScheduleContent;
        @Bind(R.id.tv_schedule_begin_time)
        TextView tvScheduleBeginTime;
        @Bind(R.id.tv_schedule_price)
        TextView tvSchedulePrice;
        @Bind(R.id.tv_schedule_language)
        TextView tvScheduleLanguage;
        ScheduleClickListener2 listener;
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
        }
    }
}
