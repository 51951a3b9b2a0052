/*
 * Each named callback has an empty default, and each click default calls every name for its side.
 * Whichever pair an implementation overrides is therefore reached, and the other callbacks do
 * nothing.
 */
package com.quanonix.ticket.common.widget.manager;

import com.quanonix.ticket.common.widget.dialog.TwoButtonCallback;

/**
 * Button callback of a confirm dialog. Implementations name the buttons by side (onLeft, onRight)
 * or by what they do: the left button confirms (onConfirm), the right one cancels or closes
 * (onCancel, onDismiss). Each implements the pair it needs.
 */
public interface WidgetCallback extends TwoButtonCallback {

    default void onLeft() {
    }

    default void onRight() {
    }

    default void onConfirm() {
    }

    default void onCancel() {
    }

    default void onDismiss() {
    }

    @Override
    default void onLeftClick() {
        onLeft();
        onConfirm();
    }

    @Override
    default void onRightClick() {
        // The order is onRight, onCancel, onDismiss, so an implementation that overrides both
        // onCancel and onDismiss has both run on one click.
        onRight();
        onCancel();
        onDismiss();
    }
}
