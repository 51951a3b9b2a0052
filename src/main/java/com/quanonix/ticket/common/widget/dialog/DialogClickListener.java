/*
 * Default methods route the three button clicks to named actions. An implementer writes only
 * onCancel, onCopy and onDismiss, and every call to onLeftClick, onRightClick or onMiddleClick
 * reaches one of them.
 */
package com.quanonix.ticket.common.widget.dialog;

/**
 * A list dialog's listener named by what its buttons do: the left button cancels, the right one
 * copies, the middle one closes.
 */
public interface DialogClickListener extends MultiButtonDialogListener {

    void onCancel();

    void onCopy();

    void onDismiss();

    @Override
    default void onLeftClick() {
        onCancel();
    }

    @Override
    default void onRightClick() {
        onCopy();
    }

    @Override
    default void onMiddleClick() {
        onDismiss();
    }
}
