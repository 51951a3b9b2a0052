/*
 * Resizes a header so it reaches under a see-through status bar, given dimension resources for its
 * normal height and its toolbar.
 */
package com.quanonix.ticket.common.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fits a screen's header under a see-through status bar.
 */
public class StatusBarHelper {

    /**
     * From KitKat on, where the status bar is see-through, the header grows by the status bar's
     * height and keeps its content below it; it stays at least as tall as the toolbar plus that
     * height.
     *
     * @param headerHeightRes dimension of the header's own height
     * @param toolbarRes      dimension of the toolbar's height
     */
    public static void fitToolbar(Activity activity, View header, int headerHeightRes, int toolbarRes) {
        // Before KitKat the status bar is not see-through, so the header is left as it is.
        if (header == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = header.getLayoutParams();
        // A header with no layout params keeps its height, but its minimum height and padding are
        // still set.
        if (params != null) {
            // With a 144 px header dimension and a 72 px status bar, the header becomes 216 px
            // tall.
            params.height = activity.getResources().getDimensionPixelSize(headerHeightRes) + statusBarHeight;
            header.setLayoutParams(params);
        }
        header.setMinimumHeight(activity.getResources().getDimensionPixelSize(toolbarRes) + statusBarHeight);
        // Replaces the top padding rather than adding to it, so the earlier top padding is lost
        // and repeated calls do not stack.
        header.setPadding(header.getPaddingLeft(), statusBarHeight, header.getPaddingRight(),
                header.getPaddingBottom());
    }
}
