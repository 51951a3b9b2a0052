/*
 * Grid adapter for picking interests, where each tile shows a title and a background that switches
 * between selected and unselected resources. Views are recycled through an InterestViewHolder kept
 * in the view tag. The holder owns one InterestCheckListener, attached when the holder is created.
 * Checked state lives in the Interest objects, so it survives scrolling and recycling. getView
 * points the holder at the current Interest before setting the checkbox, because that call can
 * fire the listener.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.databinding.GridSelectInterestsBinding;

import java.util.List;

public class InterestGridAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<Interest> interests;
    /**
     * Zero or less leaves the checkbox height as inflated; a positive value forces that height on
     * each tile.
     */
    private int itemHeight;
    private Skin skin;

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public InterestGridAdapter(Activity context, List<Interest> interests) {
        this.activity = context;
        this.inflater = LayoutInflater.from(context);
        this.interests = interests;

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    @Override
    public int getCount() {
        // Expects a non-null list.
        return interests.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the Interest.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InterestViewHolder holder;
        GridSelectInterestsBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.grid_select_interests, null, false);
            convertView = binding.getRoot();
            // Each grid cell fills the column width and wraps its content height.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);//最外层布局

            holder = new InterestViewHolder(binding, skin);
            convertView.setTag(holder);
            convertView.setLayoutParams(params);
            if (skin != null) {
                binding.setSkin(skin);
            }
        } else {
            holder = (InterestViewHolder) convertView.getTag();
        }
        if (itemHeight > 0) {
            ViewGroup.LayoutParams lp = holder.binding.cbox.getLayoutParams();
            // The layout params are set again only when the height actually changes.
            if (lp.height != itemHeight) {
                lp.height = itemHeight;
                holder.binding.cbox.setLayoutParams(lp);
            }
        }
        // The comparison is with the skin the holder was created with.
        if (skin != null && holder.skin != skin) {
            holder.binding.setSkin(skin);
        }
        holder.position = position;
        // This must come before setChecked below, since a change fires InterestCheckListener,
        // which writes into holder.interest.
        holder.interest = interests.get(position);
        holder.binding.tvTypeName.setText(interests.get(position).title);
        // These branches repeat the visuals of InterestCheckListener and also set the checkbox to
        // match the stored flag.
        if (interests.get(position).checked) {
            holder.binding.ivType.setBackgroundResource(interests.get(position).selectedBackgroundRes);
            holder.binding.iconText.setVisibility(View.VISIBLE);
            holder.binding.tvTypeName.setSelected(true);
            holder.binding.cbox.setChecked(true);
            holder.binding.rootLayout.setSelected(true);
        } else {
            holder.binding.ivType.setBackgroundResource(interests.get(position).unselectedBackgroundRes);
            holder.binding.iconText.setVisibility(View.GONE);
            holder.binding.tvTypeName.setSelected(false);
            holder.binding.cbox.setChecked(false);
            holder.binding.rootLayout.setSelected(false);
        }
        return convertView;
    }

    /**
     * The position is stored but not read in this adapter.
     */
    static class InterestViewHolder {
        public final GridSelectInterestsBinding binding;
        int position;
        public Interest interest;
        public Skin skin;

        InterestViewHolder(GridSelectInterestsBinding itemLayoutBinding, Skin skin) {
            this.binding = itemLayoutBinding;
            this.skin = skin;
            bindCheckListener(itemLayoutBinding);
        }

        private void bindCheckListener(GridSelectInterestsBinding binding) {
            binding.cbox.setOnCheckedChangeListener(new InterestCheckListener(this, binding));
        }
    }

    public static class Interest {
        public int selectedBackgroundRes;
        public int unselectedBackgroundRes;
        public String title;
        public String value;
        public boolean checked;

        public Interest(int selectedBackgroundRes, int unselectedBackgroundRes, String title, String value, boolean checked) {
            this.selectedBackgroundRes = selectedBackgroundRes;
            this.unselectedBackgroundRes = unselectedBackgroundRes;
            this.title = title;
            this.value = value;
            this.checked = checked;
        }

    }
}
