/*
 * Applies a list click to the owner's items. For type 1001 it checks the clicked item, unchecks
 * all others and records its param type. For type 1002 it flips the clicked item's check.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;

class InterestItemClickListener implements AdapterItemListener {
    final IndustryInterestViewModel owner;

    InterestItemClickListener(IndustryInterestViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int position) {
        // 更新选中状态
        if (owner.items.size() > 0 && owner.items.size() > position) {
            owner.submitPending = true;
            switch (owner.selectParam.type) {
                case 1001: // 行业：单选
                    owner.items.get(position).setChecked(true);
                    owner.selectedVocation = owner.items.get(position).getParamType();
                    for (int i = 0; i < owner.items.size(); i++) {
                        if (i != position) {
                            owner.items.get(i).setChecked(false);
                        }
                    }
                    break;
                case 1002: // 兴趣：多选
                    if (owner.items.get(position).isChecked()) {
                        owner.items.get(position).setChecked(false);
                    } else {
                        owner.items.get(position).setChecked(true);
                    }
                    break;
            }

        }
    }
}
