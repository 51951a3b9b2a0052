/*
 * Feeds an expandable list where each group is a GoodsGroup and each child is a GoodVo taken from
 * that group's goods list. Group rows bind the whole group to one layout. Child rows pick one of
 * three layouts from the group's type, so all children of a group share a layout, and each binds
 * its item together with the shared presenter. Each child row also sets or clears a strike-through
 * on its original-price text. Data arrives through the constructor or setGroupData, which replaces
 * the contents. Recycled row views keep their data-binding object in the view tag, so a binding is
 * created only once per inflated view.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter;
import com.quanonix.ticket.app.presenter.util.ExpandableListUtils;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.GoodsGroup;
import com.quanonix.ticket.app.presenter.vModel.GoodsGroupList;
import com.quanonix.ticket.databinding.GoodsGroupItemBinding;
import com.quanonix.ticket.databinding.PackageGoodsItemBinding;
import com.quanonix.ticket.databinding.PrivilegeGoodsItemBinding;

import java.util.List;

public class GoodsExpandableAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    /**
     * Public and reassignable from outside, which is why getGroupCount also treats a null list as
     * zero groups.
     */
    public List<GoodsGroup> groups = new ObservableArrayList<>();
    private GoodsOrderPresenter presenter;

    @Override
    public Object getChild(int groupPosition, int i) {
        return getChildItem(groupPosition, i);
    }

    @Override
    public Object getGroup(int i) {
        return getGroupItem(i);
    }

    /**
     * Copies the elements into the adapter's own list rather than keeping the caller's list; a
     * null data argument leaves the adapter with no groups.
     */
    public GoodsExpandableAdapter(Context context,GoodsOrderPresenter presenter, List<GoodsGroup> data) {

        if (data != null) {
            groups.addAll(data);
        }
        this.presenter = presenter;
        inflater = LayoutInflater.from(context);
    }
    
    /**
     * A null argument is ignored and the current groups stay shown; otherwise the contents are
     * replaced and the list is told to redraw.
     */
    public void setGroupData(GoodsGroupList goodsGroupList){
    	if(null != goodsGroupList ){
    		groups.clear();
    		groups.addAll(goodsGroupList.getGroups());
    		notifyDataSetChanged();
    	}
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Child count is the size of the group's goods list, so a group with three goods shows
        // three child rows.
        return getGroupItem(i).getGoods().size();
    }

    public GoodsGroup getGroupItem(int i) {
        return groups.get(i);
    }

    public GoodVo getChildItem(int groupPosition, int i) {
        // The goods list elements are cast to GoodVo, so every element of a group's goods list
        // must be a GoodVo.
        return (GoodVo) getGroupItem(groupPosition).getGoods().get(i);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return i;
    }

    @Override
    public long getChildId(int groupPosition, int i) {
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        GoodsGroupItemBinding binding;
        // A new view gets its binding stored in the tag; a recycled view reuses that tag instead
        // of binding again.
        if (view == null) {
            view = inflater.inflate(R.layout.goods_group_item, null);
            binding = GoodsGroupItemBinding.bind(view);
            view.setTag(binding);
        }else{
        	binding = (GoodsGroupItemBinding) view.getTag();
        }
        
        binding.setGroupVo(getGroupItem(i));

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int i, boolean isLastChild, View view, ViewGroup viewGroup) {
        View itemView = null;

        // 0: privilege goods, 1: discount goods, 2: package goods
        switch (getChildType(groupPosition, i)) {
            // Types 0 and 1 inflate the same privilege_goods_item layout, so a recycled view may
            // still carry the strike-through set by type 1; this case explicitly clears it.
            case 0:
            	itemView = createPrivilegeGoodsView(view, getChildItem(groupPosition, i));
            	TextView originalPrice = (TextView) itemView.findViewById(R.id.original);
        		int paint = originalPrice.getPaintFlags();
        		// Clears only the strike-through bit and keeps every other paint flag, e.g.
        		// underline stays on if it was set.
        		paint = paint & ~Paint.STRIKE_THRU_TEXT_FLAG;
        		originalPrice.getPaint().setFlags(paint);
                break;
            case 1:
            	itemView = createDiscountGoodsView(view, getChildItem(groupPosition, i));
            	TextView originalPriceText = (TextView) itemView.findViewById(R.id.original);
        		int tmPaint = originalPriceText.getPaintFlags();
        		// Sets the strike-through bit on top of the existing flags so the original price
        		// shows as crossed out.
        		tmPaint = tmPaint | Paint.STRIKE_THRU_TEXT_FLAG;
        		originalPriceText.getPaint().setFlags(tmPaint);
                break;
            case 2:
            	itemView = createPackageGoodsView(view, getChildItem(groupPosition, i));
                TextView tv = (TextView) itemView.findViewById(R.id.original);
        		int pa = tv.getPaintFlags();
        		pa = pa | Paint.STRIKE_THRU_TEXT_FLAG;
        		tv.getPaint().setFlags(pa);
                break;
        }

        // Only types 0 to 2 produce a view here, matching the three types reported by
        // getChildTypeCount.
        return itemView;
    }
    
    View createPackageGoodsView(View view, GoodVo goodVo) {
        // A binding already stored on a reused view is taken as is; only a view without one is
        // bound and tagged here.
        View itemView = ExpandableListUtils.obtainView(inflater, view, R.layout.package_goods_item);
        PackageGoodsItemBinding itemBinding = (PackageGoodsItemBinding) ExpandableListUtils.getBinding(itemView);
        if (itemBinding == null) {
            itemBinding = PackageGoodsItemBinding.bind(itemView);
            itemView.setTag(itemBinding);
        }
        itemBinding.setVo(goodVo);
        itemBinding.setPresenter(presenter);
        return itemView;
    }

    View createPrivilegeGoodsView(View view, GoodVo goodVo) {
        View itemView = ExpandableListUtils.obtainView(inflater, view, R.layout.privilege_goods_item);
        PrivilegeGoodsItemBinding itemBinding = (PrivilegeGoodsItemBinding) ExpandableListUtils.getBinding(itemView);
        if (itemBinding == null) {
            itemBinding = PrivilegeGoodsItemBinding.bind(itemView);
            itemView.setTag(itemBinding);
        }
        itemBinding.setGoods(goodVo);
        itemBinding.setPresenter(presenter);
        return itemView;
    }
    
    View createDiscountGoodsView(View view, GoodVo goodVo) {
        // Builds the same layout and binding as createPrivilegeGoodsView; the only visible
        // difference between the two types is the strike-through applied in getChildView.
        View itemView = ExpandableListUtils.obtainView(inflater, view, R.layout.privilege_goods_item);
        PrivilegeGoodsItemBinding itemBinding = (PrivilegeGoodsItemBinding) ExpandableListUtils.getBinding(itemView);
        if (itemBinding == null) {
            itemBinding = PrivilegeGoodsItemBinding.bind(itemView);
            itemView.setTag(itemBinding);
        }
        itemBinding.setGoods(goodVo);
        itemBinding.setPresenter(presenter);
        return itemView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Children never report as selectable, so the list does not select child rows itself.
        return false;
    }

    @Override
    public int getChildTypeCount() {
        // Must stay equal to the number of cases handled in getChildView, because recycling keeps
        // a separate view pool per type.
        return 3;
    }

    @Override
    public int getChildType(int i, int i1) {
        // The type comes from the group, not the child, so every child in one group uses the same
        // layout.
        return getGroupItem(i).getType();
    }
}
