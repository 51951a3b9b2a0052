/*
 * List adapter that builds listitem_cinema_district rows from CinemaVo items and forwards taps to
 * a CinemaScreenCallback. getView reuses the ViewHolder kept in the row's tag and stores the row
 * position in it. It then fills the favourite icon, name and version, address, activity tag,
 * distance, goods area, refund flag and hall type tags. The holder's click handlers report that
 * stored position, not a cinema, so the callback receives an index into the list the adapter was
 * showing. A null list counts as zero rows.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.callback.CinemaScreenCallback;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class CinemaListWithDistrictAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<CinemaVo> cinemas;
    private CinemaScreenCallback listener;

    /**
     * The activity is used only to get an inflater and is not kept.
     */
    public CinemaListWithDistrictAdapter(Activity activity, List<CinemaVo> cinemas, CinemaScreenCallback listener) {
        this.inflater = LayoutInflater.from(activity);
        this.cinemas = cinemas;
        this.listener = listener;
    }

    /**
     * Swaps the reference only; the list view shows the new data after notifyDataSetChanged.
     */
    public void setCinemas(List<CinemaVo> cinemas) {
        this.cinemas = cinemas;
    }

    @Override
    public int getCount() {
        return (cinemas != null) ? cinemas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (cinemas != null) ? cinemas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent drops layout params, so full width and wrapped height
            // are set here.
            android.widget.AbsListView.LayoutParams params = new android.widget.AbsListView.LayoutParams(
                    android.widget.AbsListView.LayoutParams.MATCH_PARENT,
                    android.widget.AbsListView.LayoutParams.WRAP_CONTENT);
            convertView = inflater.inflate(R.layout.listitem_cinema_district, null);
            holder = new ViewHolder(convertView, listener);
            convertView.setLayoutParams(params);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every call, reused or new, so a recycled row's click reports this position rather
        // than the one it showed before.
        holder.setPosition(position);

        CinemaVo cinema = cinemas.get(position);
        if (cinema.isFavorite()) {
            holder.icFavourate.setVisibility(View.VISIBLE);
        } else {
            holder.icFavourate.setVisibility(View.GONE);
        }
        if (!CommonHelper.getInstance().isEmpty3(cinema.getName())) {
            holder.tvCinemaNameVersion.setVisibility(View.VISIBLE);
            holder.tvCinemaNameVersion.setType(0);
            holder.tvCinemaNameVersion.setTitleAndMark(cinema.getName(), cinema.getVersionTag());
        } else {
            holder.tvCinemaNameVersion.setVisibility(View.INVISIBLE);

        }
        if (!CommonHelper.getInstance().isEmpty3(cinema.getAddress())) {
            holder.tvCinemaAddress.setVisibility(View.VISIBLE);
            holder.tvCinemaAddress.setText(cinema.getAddress());
        } else {
            holder.tvCinemaAddress.setVisibility(View.INVISIBLE);

        }
        // The activity tag row stays visible either way. With no tag, it reads has_not_privielge
        // and lcdActivityTag is disabled. Enabling it on the other branch undoes that for a
        // recycled row.
        if (!CommonHelper.getInstance().isEmpty3(cinema.getActivityTag())) {
            holder.tvActivityTagMessage.setText(cinema.getActivityTag());
            holder.lcdActivityTag.setEnabled(true);
        } else {
            holder.tvActivityTagMessage.setText(TicketApplication.getAppString(R.string.has_not_privielge));
            holder.lcdActivityTag.setEnabled(false);

        }
        if (!CommonHelper.getInstance().isEmpty3(cinema.getDistance())) {
            holder.tvCinemaDistance.setVisibility(View.VISIBLE);
            holder.tvCinemaDistance.setText(cinema.getDistance());
        } else {
            holder.tvCinemaDistance.setVisibility(View.GONE);

        }
        // One of the goods layout and the spacer is visible at a time; the spacer stands in when
        // the cinema has no goods.
        if (cinema.isGoodable()) {
            holder.lcdGoodLayout.setVisibility(View.VISIBLE);
            holder.space.setVisibility(View.GONE);
        } else {
            holder.lcdGoodLayout.setVisibility(View.GONE);
            holder.space.setVisibility(View.VISIBLE);
        }
        if (cinema.isRefundable()) {
            holder.tvRefundFlag.setVisibility(View.VISIBLE);
        } else {
            holder.tvRefundFlag.setVisibility(View.GONE);
        }
        // The catalog section is hidden for every row, and tvCatalog is bound but given no text
        // here.
        holder.layoutCatalog.setVisibility(View.GONE);
        // Only a null tag list hides the hall type view; an empty list still shows it and is
        // passed to setTags.
        if (cinema.getTypeTagList() != null) {
            holder.hallTypeView.setVisibility(View.VISIBLE);
            holder.hallTypeView.setTags(cinema.getTypeTagList());
        } else {
            holder.hallTypeView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Bound by ButterKnife, which also wires the OnClick methods to the views with those ids when
     * the constructor calls bind.
     */
    static class ViewHolder {

        @Bind(R.id.layout_cinema_info)
        LinearLayout layoutCinemaInfo;
        @Bind(R.id.tv_cinema_address)
        TextView tvCinemaAddress;
        @Bind(R.id.tv_cinema_distance)
        TextView tvCinemaDistance;
        @Bind(R.id.tv_cinema_name_version)
        TitleMarkView tvCinemaNameVersion;
        @Bind(R.id.ic_favourate)
        IconfontTextView icFavourate;
        @Bind(R.id.lcd_activity_tag)
        TextView lcdActivityTag;
        @Bind(R.id.tv_activity_tag_message)
        TextView tvActivityTagMessage;
        @Bind(R.id.lcd_space)
        Space space;
        @Bind(R.id.lcd_good_layout)
        LinearLayout lcdGoodLayout;
        @Bind(R.id.tv_refund_flag)
        TextView tvRefundFlag;
        @Bind(R.id.tv_catalog)
        TextView tvCatalog;
        @Bind(R.id.layout_catalog)
        LinearLayout layoutCatalog;
        @Bind(R.id.view_hall_type)
        HallTypeView hallTypeView;
        /**
         * Row index written by getView before each display and read by both click handlers.
         */
        private int position;
        private CinemaScreenCallback listener;

        public void setPosition(int position) {
            this.position = position;
        }

        ViewHolder(View view, CinemaScreenCallback listener) {
            this.listener = listener;
            ButterKnife.bind(this, view);
        }

        /**
         * Tapping the cinema info area passes the stored row index to onCinemaClick.
         */
        @OnClick(R.id.layout_cinema_info)
        public void onClickCinema(View view) {
            listener.onCinemaClick(position);
        }

        /**
         * Tapping the goods layout, visible only for cinemas with goods, passes the stored index
         * to onGoodsClick.
         */
        @OnClick(R.id.lcd_good_layout)
        public void onClickGoods(View view) {
            listener.onGoodsClick(position);
        }
    }
}
