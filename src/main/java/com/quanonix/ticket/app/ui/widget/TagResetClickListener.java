/*
 * Click listener that passes position -1 to the tag cloud's section overlay, provided that overlay
 * is set.
 */
package com.quanonix.ticket.app.ui.widget;

import android.view.View;

/**
 * 点击后以 -1 回调的点击事件
 */
class TagResetClickListener implements View.OnClickListener {
    final TagCloudView tagCloudView;

    TagResetClickListener(TagCloudView tagCloudView) {
        this.tagCloudView = tagCloudView;
    }

    @Override
    public void onClick(View v) {
        if (tagCloudView.sectionOverlay != null) {
            tagCloudView.sectionOverlay.setPosition(-1);
        }
    }
}
