/*
 * Lists goods as text rows of name and count, such as "Popcorn   x2". Each row is inflated once
 * with a fixed height taken from option_item_height and is then reused through a ViewHolder. There
 * is no setter, so the list passed to the constructor is the one shown.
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
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class GoodsDetailListAdapter extends BaseAdapter {
    private int itemHeight;
    private LayoutInflater inflater;
    private Activity activity;

    private List<GoodVo> goods;


    public GoodsDetailListAdapter(Activity activity, List<GoodVo> goods) {


        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing.
        return goods != null ? goods.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return goods != null ? goods.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_select_option, null);
            // getDimension returns pixels as a float and the cast truncates, e.g. 48.5 becomes 48.
            // AbsListView params are used because the row's parent is a list and the row was
            // inflated without a parent.
            float height = activity.getResources().getDimension(R.dimen.option_item_height);
            convertView.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, (int) height));
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An empty name clears the text so a recycled row does not keep the previous item's label.
        // Otherwise the count follows three spaces and an "x".
        if (!CommonHelper.getInstance().isEmpty3(goods.get(position).getName())) {
            holder.tvName.setText(goods.get(position).getName() + "   x" + goods.get(position).getGoodsCount());
        } else {
            holder.tvName.setText("");
        }

        return convertView;
    }

    /**
     * Holds the row's views, which ButterKnife looks up once per inflated row.
     */
    static class ViewHolder {
        @Bind(R.id.tv_select)
        IconfontTextView tvSelect;
        @Bind(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
