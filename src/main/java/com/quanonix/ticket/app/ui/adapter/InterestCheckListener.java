/*
 * Keeps an interest's checked flag and its tile's look in step when the tile's checkbox toggles.
 * It reads holder.interest at event time, so a recycled tile writes to the interest it currently
 * shows. Checked shows the selected background and icon text and marks the name and root as
 * selected; unchecked reverses each of these.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.CompoundButton;

import com.quanonix.ticket.databinding.GridSelectInterestsBinding;

class InterestCheckListener implements CompoundButton.OnCheckedChangeListener {
    final InterestGridAdapter.InterestViewHolder holder;
    final GridSelectInterestsBinding binding;

    InterestCheckListener(InterestGridAdapter.InterestViewHolder holder, GridSelectInterestsBinding binding) {
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        holder.interest.checked = isChecked;
        if (isChecked) {
            binding.ivType.setBackgroundResource(holder.interest.selectedBackgroundRes);
            binding.iconText.setVisibility(View.VISIBLE);
            binding.tvTypeName.setSelected(true);
            binding.rootLayout.setSelected(true);
        } else {
            binding.ivType.setBackgroundResource(holder.interest.unselectedBackgroundRes);
            binding.iconText.setVisibility(View.GONE);
            binding.tvTypeName.setSelected(false);
            binding.rootLayout.setSelected(false);
        }
    }
}
