/*
 * Shows member card records as rows of creation time, consumed balance and record tag. getCount
 * and getItem treat a list that CommonHelper reports as empty as having no rows. getView reuses
 * rows through a ViewHolder. setRecords only swaps the list, so notifyDataSetChanged must follow.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.List;

public class MemberCardRecordAdapter extends BaseAdapter {

    private List<MemberCardRecordVo> records;
    private LayoutInflater inflater;
    private Context context;

    public MemberCardRecordAdapter(Context context, List<MemberCardRecordVo> records) {
        this.records = records;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setRecords(List<MemberCardRecordVo> records) {
        this.records = records;
    }

    @Override
    public int getCount() {
        // A list that CommonHelper.isEmpty reports as empty gives zero rows.
        return !CommonHelper.getInstance().isEmpty(records) ? records.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return !CommonHelper.getInstance().isEmpty(records) ? records.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MemberCardRecordAdapter.ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_member_card_record ,null);
            viewHolder = new MemberCardRecordAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MemberCardRecordAdapter.ViewHolder)convertView.getTag();
        }
        // All three fields are set on every bind, so a recycled row never shows the previous
        // record's values.
        viewHolder.recordTimeTv.setText(records.get(position).getCreateTime());
        viewHolder.cinemaBalanceTv.setText(records.get(position).getConsumeBalance());
        viewHolder.typeTv.setText(records.get(position).getRecordTag());
        return convertView;
    }

    /**
     * Holds the three text views of a row, which ButterKnife looks up once per inflated row.
     */
    public static class ViewHolder {
        @Bind(R.id.lmcr_record_time)
        public TextView recordTimeTv;
        @Bind(R.id.lmcr_member_card_balance_type)
        public TextView cinemaBalanceTv;
        @Bind(R.id.lmcr_type_text)
        public TextView typeTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
