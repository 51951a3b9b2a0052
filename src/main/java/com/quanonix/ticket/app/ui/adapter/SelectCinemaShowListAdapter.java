/*
 * Builds the rows of a cinema list. Each row can show a cinema's name and version mark, a
 * favourite icon, distance, address, activity tag, flags, a district heading, hall type tags and a
 * horizontal strip of schedules. getView recycles row views through ViewHolder and resets every
 * optional view for the current cinema. bindSchedules then rebuilds the schedule strip with one
 * ScheduleViewHolder per ScheduleVo. A tap on the cinema area calls
 * SelectionListener.onIndexSelected with the row position. A tap on a schedule calls
 * ScheduleClickListener.onScheduleClick with that cinema and schedule.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.callback.ScheduleClickListener;
import com.quanonix.ticket.app.ui.callback.SelectionListener;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class SelectCinemaShowListAdapter extends BaseAdapter {
    private Activity activity;
    private List<CinemaVo> cinemas;
    private LayoutInflater inflater;
    /**
     * Passed to every row holder and called with the row position when the cinema area is tapped.
     */
    private SelectionListener itemListener;
    /**
     * Read once from R.string.money in the constructor and put before every formatted price.
     */
    private String currencySymbol;
    /**
     * Passed to each ScheduleViewHolder, which calls it with its own cinema and schedule on a
     * click.
     */
    private ScheduleClickListener listener;

    public SelectCinemaShowListAdapter(Activity context, List<CinemaVo> cinemas, ScheduleClickListener listener,SelectionListener listener2) {
        inflater = LayoutInflater.from(context);
        activity = context;
        this.cinemas = cinemas;
        this.listener = listener;
        this.itemListener = listener2;
        currencySymbol = this.activity.getResources().getString(R.string.money);
    }

    /**
     * Only replaces the list reference; unlike SearchCityListAdapter.setCities it does not call
     * notifyDataSetChanged itself.
     */
    public void setCinemas(List<CinemaVo> cinemas) {
        this.cinemas = cinemas;
    }

    @Override
    public int getCount() {
        return cinemas != null ? cinemas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return cinemas != null ? cinemas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if(convertView == null) {
            // The row is inflated with a null parent, so the layout parameters of its root are not
            // applied; explicit parameters of full width and content height are set instead.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            convertView = inflater.inflate(R.layout.listitem_cinema_show, null);
            viewHolder = new ViewHolder(convertView,itemListener);
            convertView.setLayoutParams(params);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind, not only on inflation, because a recycled holder would otherwise
        // report its previous row's index to onIndexSelected.
        viewHolder.setPosition(position);

        CinemaVo cinemaVo = cinemas.get(position);
        if(!CommonHelper.getInstance().isEmpty3(cinemaVo.getName())) {
            viewHolder.tvCinemaNameVersion.setType(0);
            viewHolder.tvCinemaNameVersion.setTitleAndMark(cinemaVo.getName(), cinemaVo.getVersionTag());
        }else {
            // INVISIBLE keeps the name's space, so the rest of the row does not shift up.
            viewHolder.tvCinemaNameVersion.setVisibility(View.INVISIBLE);
        }

        // Each optional view is set in both branches because a recycled row keeps the visibility
        // left by the previous cinema.
        if(cinemaVo.isFavorite()) {
            viewHolder.icFavourate.setVisibility(View.VISIBLE);
        }else {
            viewHolder.icFavourate.setVisibility(View.GONE);
        }


        if(!CommonHelper.getInstance().isEmpty3(cinemaVo.getDistance())) {
            viewHolder.tvCinemaDistance.setVisibility(View.VISIBLE);
            viewHolder.tvCinemaDistance.setText(cinemaVo.getDistance());
        }else {
            // Distance and address use INVISIBLE and keep their space; the tag and flags below use
            // GONE and collapse.
            viewHolder.tvCinemaDistance.setVisibility(View.INVISIBLE);
        }

        if(!CommonHelper.getInstance().isEmpty3(cinemaVo.getAddress())) {
            viewHolder.tvCinemaAddress.setVisibility(View.VISIBLE);
            viewHolder.tvCinemaAddress.setText(cinemaVo.getAddress());
        }else {
            viewHolder.tvCinemaAddress.setVisibility(View.INVISIBLE);
        }

        if(!CommonHelper.getInstance().isEmpty3(cinemaVo.getActivityTag())) {
            viewHolder.tvActivityTag.setVisibility(View.VISIBLE);
            viewHolder.tvActivityTag.setText(cinemaVo.getActivityTag());
        }else {
            viewHolder.tvActivityTag.setVisibility(View.GONE);
        }


        if(cinemaVo.isGoodable()) {
            viewHolder.tvGoodFlag.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvGoodFlag.setVisibility(View.GONE);

        }

        if(cinemaVo.isRefundable()) {
            viewHolder.tvRefundFlag.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvRefundFlag.setVisibility(View.GONE);
        }



        List<ScheduleVo> scheduleVoList = cinemaVo.getScheduleVoList();


        // When the list is empty, only the scroll view is hidden. Old schedule children stay
        // inside layoutSchedule until the next non-empty bind clears them.
        if(!CommonHelper.getInstance().isEmptyList(scheduleVoList)) {
            viewHolder.layoutScheduleHsv.setVisibility(View.VISIBLE);
            bindSchedules(viewHolder.layoutSchedule, cinemaVo, scheduleVoList, listener);
        }else {
            viewHolder.layoutScheduleHsv.setVisibility(View.GONE);
        }


        // The heading text is chosen in this order: a favourite cinema shows the favourite label
        // even when it has a district; otherwise the district is shown, or the no-district string
        // when it is empty.
        if(cinemaVo.showDistrict) {
            viewHolder.layoutCatalog.setVisibility(View.VISIBLE);
            if(cinemaVo.isFavorite()) {
                viewHolder.tvCatalog.setText(activity.getString(R.string.favourite_cinema));
            }else {
                if(CommonHelper.getInstance().isEmpty3(cinemaVo.getDistrict())) {
                    viewHolder.tvCatalog.setText(activity.getString(R.string.no_district));
                }else {
                    viewHolder.tvCatalog.setText(cinemaVo.getDistrict());
                }
            }
        }else {
            viewHolder.layoutCatalog.setVisibility(View.GONE);
        }

        // Only a null list hides the hall types; a non-null empty list still shows the view and
        // passes it to setTags.
        if(cinemaVo.getTypeTagList() != null) {
            viewHolder.hallTypeView.setVisibility(View.VISIBLE);
            viewHolder.hallTypeView.setTags(cinemaVo.getTypeTagList());
        }else {
            viewHolder.hallTypeView.setVisibility(View.GONE);
        }

        return convertView;
    }


    /**
     * Fills the schedule strip of one row. Each schedule gets a freshly inflated view, so the work
     * grows with the number of schedules on every bind.
     */
    public void bindSchedules(ViewGroup container, CinemaVo cinema, List<ScheduleVo> scheduleVoList,ScheduleClickListener listener) {
        // Clears the children first, because a recycled row would otherwise keep the previous
        // cinema's schedules in front of the new ones.
        container.removeAllViews();
        for(int i=0; i<scheduleVoList.size(); i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.listitem_cinema_schedule, null);
            ScheduleVo schedule = scheduleVoList.get(i);
            ScheduleViewHolder viewHolder=new ScheduleViewHolder(view,cinema,schedule,listener);
            // A "more" entry shows only the more block. Its click still sends this cinema and this
            // entry to onScheduleClick.
            if(scheduleVoList.get(i).isMoreSchedule()) {

                viewHolder.layoutScheduleContentMore.setVisibility(View.VISIBLE);
                viewHolder.layoutScheduleContent.setVisibility(View.GONE);



            }else {
                // The price is written only when present; the view is new, so a missing price
                // leaves the layout's default text and no stale value. The text is currencySymbol
                // followed by the formatAmount result.
                if(!CommonHelper.getInstance().isEmpty3(schedule.getDisplayPrice())) {
                    String priceStr = currencySymbol + NumberFormatter.getInstance().formatAmount(schedule.getDisplayPrice());
                    viewHolder.tvSchedulePrice.setText(priceStr);
                }

                if(!CommonHelper.getInstance().isEmpty3(Long.valueOf(schedule.getShowTime()))) {
                    viewHolder.tvScheduleBeginTime.setText(DateUtils.formatTime(schedule.getShowTime()));
                }

                // firstIn records whether a language was written, so the slash goes only between
                // two parts. Language "English" with hall "Hall 3" gives "English/Hall 3"; a hall
                // alone gives "Hall 3"; neither gives an empty string.
                boolean firstIn=false;
                StringBuffer languageStr=new StringBuffer();
                if(!CommonHelper.getInstance().isEmpty3(schedule.getFilmLang())) {
                    firstIn=true;
                    languageStr.append(schedule.getFilmLang());
                }

                if(!CommonHelper.getInstance().isEmpty3(schedule.getHallName())) {
                    if(!firstIn) {
                        languageStr.append(schedule.getHallName());
                    }else {
                        languageStr.append("/").append(schedule.getHallName());
                    }
                }
                viewHolder.tvScheduleLanguage.setText(languageStr.toString());

                viewHolder.layoutScheduleContent.setVisibility(View.VISIBLE);
                viewHolder.layoutScheduleContentMore.setVisibility(View.GONE);

            }
            viewHolder.setPosition(i);
            // The holder is kept in the view's tag, which also keeps it reachable from the view
            // after the loop.
            view.setTag(viewHolder);
            container.addView(view);
        }

    }

    /**
     * Holds the cinema and schedule captured when the view is built, so a click reports exactly
     * the pair shown in that block.
     */
    static class ScheduleViewHolder {
        @Bind(R.id.layout_schedule_content_more)
        LinearLayout layoutScheduleContentMore;
        @Bind(R.id.tv_schedule_begin_time)
        TextView tvScheduleBeginTime;
        @Bind(R.id.tv_schedule_language)
        TextView tvScheduleLanguage;
        @Bind(R.id.tv_schedule_price)
        TextView tvSchedulePrice;
        @Bind(R.id.layout_schedule_content)
        LinearLayout layoutScheduleContent;

        ScheduleClickListener listener;

        CinemaVo cinema;
        ScheduleVo schedule;

        private int position;

        public void setPosition(int position) {
            this.position = position;
        }


        ScheduleViewHolder(View view, CinemaVo cinema, ScheduleVo schedule, ScheduleClickListener listener) {
            this.listener = listener;
            this.cinema = cinema;
            this.schedule = schedule;
            //注解
            ButterKnife.bind(this, view);
        }

        /**
         * Both content blocks end here. listener is called directly, so it must be non-null by the
         * time a schedule is tapped.
         */
        @OnClick({R.id.layout_schedule_content, R.id.layout_schedule_content_more})
        public void onClickBtnBuyTicket(View view) {
            listener.onScheduleClick(cinema,schedule);

        }

    }

    static class ViewHolder {
        @Bind(R.id.tv_cinema_name_version)
        TitleMarkView tvCinemaNameVersion;
        @Bind(R.id.tv_cinema_address)
        TextView tvCinemaAddress;
        @Bind(R.id.tv_cinema_distance)
        TextView tvCinemaDistance;
        @Bind(R.id.tv_good_flag)
        TextView tvGoodFlag;
        @Bind(R.id.tv_refund_flag)
        TextView tvRefundFlag;
        @Bind(R.id.tv_activity_tag)
        TextView tvActivityTag;
        @Bind(R.id.layout_schedule)
        LinearLayout layoutSchedule;
        @Bind(R.id.ic_favourate)
        IconfontTextView icFavourate;
        @Bind(R.id.layout_schedule_hsv)
        HorizontalScrollView layoutScheduleHsv;
        @Bind(R.id.layout_cinema_info_distance)
        LinearLayout layoutCinemaInfoDistance;
        @Bind(R.id.layout_catalog)
        LinearLayout layoutCatalog;
        @Bind(R.id.tv_catalog)
        TextView tvCatalog;
        @Bind(R.id.view_hall_type)
        HallTypeView hallTypeView;
        @Bind(R.id.layout_cinema_info)
        LinearLayout layoutCinemaInfo;

        /**
         * Declared but not set or read anywhere in this adapter.
         */
        CinemaListScheduleAdapter scheduleAdapter;

        private int position;

        private SelectionListener itemListener;

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * The listener is stored before binding, and onClickCinemaItemBtn calls it directly, so it
         * must be non-null before the first tap.
         */
        ViewHolder(View view,SelectionListener listener) {
            itemListener=listener;
            //注解
            ButterKnife.bind(this, view);
        }

        /**
         * Reports the position last set by getView, which is the row currently shown in this
         * recycled view.
         */
        @OnClick({R.id.layout_cinema_info_distance,R.id.layout_cinema_schedule})
        public void onClickCinemaItemBtn(View view) {
            itemListener.onIndexSelected(position);
        }
        @OnClick(R.id.layout_catalog)
        public void onClickCatalog(View view) {
        }
    }

}
