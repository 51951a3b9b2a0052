/*
 * List adapter that shows each ordered good in a data-bound row. The binding is stored under the
 * keyed tag R.id.object_tag rather than the plain tag, and reused rows only rebind their good.
 * setGoods swaps the list and notifies the view. A null list shows as empty.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.databinding.GoodDetailItemBinding;

import java.util.List;

public class OrderGoodAdapter extends BaseAdapter {

    private List<OrderGoodVO> goods;

    private LayoutInflater inflater;

    public OrderGoodAdapter(Activity activity, List<OrderGoodVO> goods) {
        this.inflater = activity.getLayoutInflater();
        this.goods = goods;
    }

    public void setGoods(List<OrderGoodVO> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (goods == null) {
            return 0;
        }
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        return getGood(position);
    }

    public OrderGoodVO getGood(int position) {
        // Returns null for a null list; getCount is 0 then, so getView does not reach here.
        return goods == null ? null : goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodDetailItemBinding binding;
        if (convertView == null) {
            // Inflating against the parent without attaching lets the row take layout params
            // suited to the list.
            binding = DataBindingUtil.inflate(inflater, R.layout.listitem_good_detail, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(R.id.object_tag, binding);
        } else {
            binding = (GoodDetailItemBinding) convertView.getTag(R.id.object_tag);
        }

        OrderGoodVO item = getGood(position);
        binding.setGoodVo(item);

        return convertView;
    }

}
