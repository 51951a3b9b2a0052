/*
 * Stretches the interest grid items to share the height left under the toolbar and the tips area,
 * in groups of three.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.SelectInterestBinding;

class InterestLayoutRunnable implements Runnable {
  final SelectInterestActivity activity;

  InterestLayoutRunnable(SelectInterestActivity target) {
    this.activity = target;
  }

  @Override
  public void run() {
    int availableHeight = ((SelectInterestBinding)this.activity.binding).rootLayout.getHeight() - this.activity.toolbar.getHeight() - ((SelectInterestBinding)this.activity.binding).layoutInterestTips.getHeight();
    int count = this.activity.adapter.getCount();
    int rowsPerCol = 3;
    // Rounds up, so 7 items give 7 / 3 + 1 = 3 groups.
    int cols = count / rowsPerCol + (count % rowsPerCol > 0?1:0);
    int itemLineSpace = 1 * cols;
    // Keeps 1 px per group for spacing. For example, 700 px available and 3 groups give (700 - 3)
    // / 3 = 232 px per item.
    int itemHeight = (availableHeight - itemLineSpace) / cols;
    // Items grow only when the result exceeds 113 dp; otherwise the adapter keeps its current
    // height.
    if(itemHeight > CommonHelper.getInstance().dp2px(113, this.activity.getApplicationContext())) {
      this.activity.adapter.setItemHeight(itemHeight);
      this.activity.adapter.notifyDataSetChanged();
    }

  }
}
