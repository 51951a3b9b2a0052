/*
 * Expandable list adapter that shows a GoodVo's categories as groups and each category's goods as
 * checkable children, and writes the checked choices back into the GoodVo. The constructor walks
 * the categories through CategoryAdder, and each GoodCategory2 walks its goods through GoodAdder;
 * Observable.from with no scheduler emits on subscribe, so the whole tree exists when the
 * constructor returns. When a GoodItem's checked state changes, it calls the adapter's
 * syncSelection, which updates goodsVo's selection array by category index and notifies its
 * observers. Group and child rows are data-bound directly to the GoodCategory2 and GoodItem
 * objects.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.ExpandableListUtils;
import com.quanonix.ticket.app.presenter.vModel.CategoryVO;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.databinding.OptionalGoodsGroupItemBinding;
import com.quanonix.ticket.databinding.OptionalGoodsSelectionItemBinding;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;


public class GoodsExpandableAdapter2 extends BaseExpandableListAdapter {
    LayoutInflater inflater;
    GoodVo goodsVo;
    /**
     * One entry per category of goodsVo, in the same order, so a list index is also the slot index
     * used in goodsVo's selection array.
     */
    List<GoodCategory2> categories;

    public GoodsExpandableAdapter2(GoodVo goodsVo, Context context) {
        this.goodsVo = goodsVo;
        inflater = LayoutInflater.from(context);
        categories = new ArrayList<>(goodsVo.getCategories().size());
        // 为每个分类生成一个 GoodCategory2
        Observable.from(goodsVo.getCategories()).subscribe(new CategoryAdder(this));
    }

    /**
     * For each category index i, copies the goodsId of the first checked item into selection[i]; a
     * category with nothing checked leaves its slot as it was. The array from getSelection must
     * have at least as many slots as there are categories. Example: with categories A and B,
     * nothing checked in A and B's second item checked, only selection[1] is written.
     */
    public void syncSelection() {
        String[] selection = goodsVo.getSelection();
        for (int i = 0; i < categories.size(); i++) {
            for (GoodItem good : categories.get(i).goods) {
                if (good.isChecked()) {
                    selection[i] = good.goodsId;
                    break;
                }
            }
        }
        // Runs once after the loop, so observers get one notification covering every category.
        goodsVo.notifyChanged();
    }

    @Override
    public int getGroupCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getCategory(groupPosition).goods.size();
    }

    public GoodCategory2 getCategory(int groupPosition) {
        return categories.get(groupPosition);
    }

    public GoodItem getGood(int groupPosition, int childPosition) {
        return getCategory(groupPosition).goods.get(childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getCategory(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getGood(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids are only positions and repeat across groups, which matches hasStableIds returning
     * false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The binding is created once per view and stored as its tag. A reused convertView whose
        // binding getBinding finds skips bind and only gets the new item.
        convertView = ExpandableListUtils.obtainView(inflater, convertView, R.layout.optional_goods_group_item);
        OptionalGoodsGroupItemBinding binding = (OptionalGoodsGroupItemBinding) ExpandableListUtils.getBinding(convertView);
        if (binding == null) {
            binding = OptionalGoodsGroupItemBinding.bind(convertView);
            convertView.setTag(binding);
        }
        binding.setItem(getCategory(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        convertView = ExpandableListUtils.obtainView(inflater, convertView, R.layout.optional_goods_selection_item);
        OptionalGoodsSelectionItemBinding binding = (OptionalGoodsSelectionItemBinding) ExpandableListUtils.getBinding(convertView);
        if (binding == null) {
            binding = OptionalGoodsSelectionItemBinding.bind(convertView);
            convertView.setTag(binding);
        }
        binding.setItem(getGood(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returns false for every child, so the list never treats a child row as a selectable
        // item.
        return false;
    }

    /**
     * Group model copied from a CategoryVO; goods holds one GoodItem per good of that category, in
     * the same order.
     */
    public class GoodCategory2 extends BaseObservable {
        public String name;
        public String id;
        public String price;
        List<GoodItem> goods;

        public GoodCategory2(CategoryVO categoryVO) {
            this.name = categoryVO.getName();
            this.id = categoryVO.getId();
            this.price = categoryVO.getPrice();
            goods = new ArrayList<GoodItem>(categoryVO.getGoods().size());
            Observable.from(categoryVO.getGoods()).subscribe(new GoodAdder(this, GoodsExpandableAdapter2.this));
            // Hides the divider under the last item only. Example: with three goods, items 0 and 1
            // keep showDivider true and item 2 gets false. An empty category is skipped.
            if (!goods.isEmpty()) {
                goods.get(goods.size() - 1).showDivider = false;
            }
        }

        public void uncheckOthers(GoodItem target) {
            Observable.from(goods).subscribe(new CommentLikeUpdater(this, target));
        }
    }

    /**
     * Child model copied from a GoodVo, with a back reference to its category and a bindable
     * checked flag.
     */
    public class GoodItem extends BaseObservable {
        public String goodsId;
        public boolean showDivider = true;
        public String name;
        public GoodCategory2 category;
        public String price;

        @Bindable
        boolean checked;

        public GoodItem(GoodCategory2 category, GoodVo goodsVo) {
            this.goodsId = goodsVo.getGoodsId();
            this.name = goodsVo.getName();
            this.price = goodsVo.getPrice();
            this.category = category;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            // Only a real change notifies the binding and resyncs, so setting the same value again
            // does nothing. After an uncheck, syncSelection rewrites only the slots of categories
            // that still have a checked item.
            if (this.checked != checked) {
                this.checked = checked;
                notifyPropertyChanged(164);
                syncSelection();
            }
        }
    }
}
