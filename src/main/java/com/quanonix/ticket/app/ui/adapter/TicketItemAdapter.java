/*
 * List adapter for the ticket lines of an order. Each row shows the privilege tag, then the
 * privilege price formatted by MemberCardPresenter.formatPayValue using the adapter's showType,
 * showKey and showCount, followed by x and the ticket count. The activity tag is shown when it
 * passes the isEmpty3 check. Both setters only replace fields, so the caller must call
 * notifyDataSetChanged for visible rows to pick up new tickets or price parameters.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.List;

public class TicketItemAdapter extends BaseAdapter {
    private List<TicketOrderInfoVo> tickets;
    private Activity activity;
    private LayoutInflater inflater;
    private String moneyUnit;
    private int showType;
    private String showKey;
    private int showCount;

    public TicketItemAdapter(Activity activity, List<TicketOrderInfoVo> tickets,int showType,String showKey, int showCount) {
        this.tickets = tickets;
        this.activity = activity;
        inflater=LayoutInflater.from(activity);
        moneyUnit = activity.getString(R.string.money);
        this.showType = showType;
        this.showKey = showKey;
        this.showCount = showCount;
    }

    public void setTickets(List<TicketOrderInfoVo> tickets) {
        this.tickets = tickets;
    }

    /**
     * These three values are passed unchanged to formatPayValue on later getView calls.
     */
    public void setPriceParams(int showType, String showKey, int showCount){
        this.showType = showType;
        this.showKey = showKey;
        this.showCount = showCount;
    }

    @Override
    public int getCount() {
        return tickets != null ? tickets.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tickets != null ? tickets.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            // The row is inflated without a parent, so full-width, wrap-height list params are set
            // before the holder binds its views.
            convertView = inflater.inflate(R.layout.listitem_detail, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.ldPrivilegeTag.setText(tickets.get(position).getPrivilegeTag());
        String price = MemberCardPresenter.getInstance().formatPayValue(tickets.get(position).getTicketPrivilegePrice(), showType, showKey, showCount);
        // If formatPayValue returns the text P and getTicketCount returns 2, the row reads Px2.
        holder.ldPriceTv.setText(price + "x" + tickets.get(position).getTicketCount());
        if(!CommonHelper.getInstance().isEmpty3(tickets.get(position).getActivityTag())) {
            holder.ldActivityTag.setVisibility(View.VISIBLE);
            holder.ldActivityTag.setText(tickets.get(position).getActivityTag());
        } else {
            // GONE rather than INVISIBLE, so a row without an activity tag takes no space for it.
            holder.ldActivityTag.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * ButterKnife fills the three text views from the row layout once, when the row is first
     * created.
     */
    static class ViewHolder {
        @Bind(R.id.ld_privilege_tag)
        TextView ldPrivilegeTag;
        @Bind(R.id.ld_activity_tag)
        TextView ldActivityTag;
        @Bind(R.id.ld_price_tv)
        TextView ldPriceTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
