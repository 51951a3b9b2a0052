/*
 * Shows a summary of selected goods in an expandable list: buildGroups passes each good through
 * GoodFilter, maps it with GoodMapper and hands the results to GoodSubscriber, all three built
 * around this adapter. Each group's items are String arrays that hold a subtitle and then a title.
 * Group views bind the GoodGroup together with the presenter. Child rows cannot be selected. The
 * constructor builds groups without notifying, while updateGroups rebuilds and then notifies.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter;
import com.quanonix.ticket.app.presenter.util.ExpandableListUtils;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.databinding.SelectedGoodSummaryGroupBinding;
import com.quanonix.ticket.databinding.SelectedGoodSummaryItemBinding;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GoodSummaryAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;

    List<GoodGroup> groups = new ArrayList<>();

    private GoodsOrderPresenter presenter;

    /**
     * selectedIndex starts at -1.
     */
    public static class GoodGroup {
        public String groupName;
        public String groupSubtitle;
        public String groupHint;
        public List<String[]> items;
        public int selectedIndex = -1;
        public int level;
    }

    public GoodSummaryAdapter(GoodsOrderPresenter presenter, List<GoodVo> goodList) {
        this.presenter = presenter;
        inflater = LayoutInflater.from(presenter.activity);

        buildGroups(goodList);
    }

    void buildGroups(List<GoodVo> goodList) {
        // Clearing comes before the null/empty check, so an empty input leaves no groups rather
        // than stale ones.
        groups.clear();
        if (goodList == null || goodList.size() == 0) return;

        // With no scheduler given, this RxJava 1 chain runs synchronously, so the groups are
        // complete when buildGroups returns, before updateGroups notifies.
        Observable.from(goodList).filter(new GoodFilter(this)).map(new GoodMapper(this)).subscribe(new GoodSubscriber(this));
    }

    public void updateGroups(List<GoodVo> goodList) {
        buildGroups(goodList);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null items list counts as zero children, but getChildRow has no such guard.
        List<String[]> items = getGroupAt(groupPosition).items;
        return items == null ? 0 : items.size();
    }

    public GoodGroup getGroupAt(int position) {
        return groups.get(position);
    }

    public String[] getChildRow(int groupPosition, int rowPosition) {
        return getGroupAt(groupPosition).items.get(rowPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupAt(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildRow(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, which matches hasStableIds returning false.
        return groupPosition;
    }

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
        convertView = ExpandableListUtils.obtainView(inflater, convertView, R.layout.selected_good_summary_group);
        SelectedGoodSummaryGroupBinding binding = ExpandableListUtils.getBinding(convertView);
        if (binding == null) {
            binding = SelectedGoodSummaryGroupBinding.bind(convertView);
            convertView.setTag(binding);
        }

        binding.setItem(getGroupAt(groupPosition));
        binding.setPresenter(presenter);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        convertView = ExpandableListUtils.obtainView(inflater, convertView, R.layout.selected_good_summary_item);
        SelectedGoodSummaryItemBinding binding = ExpandableListUtils.getBinding(convertView);
        if (binding == null) {
            binding = SelectedGoodSummaryItemBinding.bind(convertView);
            convertView.setTag(binding);
        }

        String[] item = getChildRow(groupPosition, childPosition);
        // Each row array needs at least two elements: index 0 is the subtitle and index 1 is the
        // title.
        binding.setSubtitle(item[0]);
        binding.setTitle(item[1]);
        // The flag is true only for the last child of the group.
        binding.setVisible(isLastChild);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
