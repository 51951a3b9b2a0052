/*
 * Recomputes the checkout's selection chain when an item is tapped. Up to four SelectionBase
 * steps, each paired with a list holder, are attached in order so that each step present gets the
 * previous present step as its parent. Each step is then configured with the pay info and the
 * position fixed at construction. The last step then supplies the price text and a status index,
 * which set the owner's total price and summary, and is cleared afterwards.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.app.presenter.selection.SelectionBase;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.common.util.CommonHelper;

class SelectionCallback implements AdapterItemListener {
    final CheckoutViewModel owner;

    final SelectionBase step1;
    final ObservableListHolder adapter1;

    final PayInfoVo payInfo;
    /**
     * Fixed when the listener is built and passed to every configure call. It is separate from the
     * tapped position given to onItemClick, which is used only for the price text.
     */
    final int position;
    final SelectionBase step2;
    final ObservableListHolder adapter2;

    final SelectionBase step3;
    final ObservableListHolder adapter3;

    final SelectionBase step4;
    final ObservableListHolder adapter4;

    SelectionCallback(CheckoutViewModel owner,
                      SelectionBase step1,
                      ObservableListHolder adapter1,
                      PayInfoVo payInfo,
                      int position,
                      SelectionBase step2,
                      ObservableListHolder adapter2,
                      SelectionBase step3,
                      ObservableListHolder adapter3,
                      SelectionBase step4,
                      ObservableListHolder adapter4) {
        this.owner = owner;
        this.step1 = step1;
        this.adapter1 = adapter1;
        this.payInfo = payInfo;
        this.position = position;
        this.step2 = step2;
        this.adapter2 = adapter2;
        this.step3 = step3;
        this.adapter3 = adapter3;
        this.step4 = step4;
        this.adapter4 = adapter4;
    }

    @Override
    public void onItemClick(int position) {
        // Steps 1 to 3 may be null and are skipped, while step4 has no null check and so is
        // required. For example, with step1 null and step2 set, step2 is attached with a null
        // parent and step3 with step2 as parent.
        SelectionBase parent = null;
        if (step1 != null) {
            step1.attach(null, adapter1.items);
            step1.configure(payInfo, this.position);
            parent = step1;
        }
        if (step2 != null) {
            step2.attach(parent, adapter2.items);
            step2.configure(payInfo, this.position);
            parent = step2;
        }
        if (step3 != null) {
            step3.attach(parent, adapter3.items);
            step3.configure(payInfo, this.position);
            parent = step3;
        }
        step4.attach(parent, adapter4.items);
        step4.configure(payInfo, this.position);

        // flip the value so that observers are always notified
        owner.seatIndex = ~owner.seatIndex;
        owner.minSeatCount.set(owner.seatIndex);

        // The tapped position, not the stored one, picks the price text; an empty result leaves
        // the total unchanged.
        String totalMoney = step4.getCouponText(position);
        if (!CommonHelper.getInstance().isEmpty(totalMoney)) {
            owner.totalPrice.set(totalMoney);
        }

        // set item summary
        int index = step4.getStatus();
        // A status of -1 means there is no summary. Any other value indexes owner.activityTags,
        // and the null reset forces observers to fire for a repeated value.
        if (index != -1) {
            owner.summary.set(null);
            owner.summary.set(owner.activityTags.get(index));
        }

        // Cleared only after the price text and status have been read from it.
        step4.clear();
    }
}
