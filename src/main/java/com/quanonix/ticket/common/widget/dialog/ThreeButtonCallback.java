/*
 * Receives taps on the three buttons of WidgetManager's pop dialog, before it closes.
 */
package com.quanonix.ticket.common.widget.dialog;

public interface ThreeButtonCallback {
    void onLeftClick();

    void onRightClick();

    void onMiddleClick();
}
