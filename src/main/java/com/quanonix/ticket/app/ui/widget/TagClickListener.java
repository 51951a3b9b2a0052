/*
 * Click listener that hands its stored index to the tag cloud's section overlay as a list
 * position, and does nothing while that overlay is null.
 */
package com.quanonix.ticket.app.ui.widget;

import android.view.View;

/**
 * 点击标签时回调其下标的点击事件
 */
class TagClickListener implements View.OnClickListener {
    final TagCloudView tagCloudView;
    final int index;

    TagClickListener(TagCloudView tagCloudView, int index) {
        this.tagCloudView = tagCloudView;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (tagCloudView.sectionOverlay != null) {
            tagCloudView.sectionOverlay.setPosition(index);
        }
    }
}
