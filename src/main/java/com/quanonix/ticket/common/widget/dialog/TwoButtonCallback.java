/*
 * Receives left and right taps of WidgetManager's pop dialog; one object serves both buttons.
 */
package com.quanonix.ticket.common.widget.dialog;

public interface TwoButtonCallback {

    void onLeftClick();

    void onRightClick();
}
