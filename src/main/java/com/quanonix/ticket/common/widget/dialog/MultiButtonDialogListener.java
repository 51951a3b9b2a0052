package com.quanonix.ticket.common.widget.dialog;

/**
 * The listener of a list dialog: the three buttons of the pop dialog.
 */
public interface MultiButtonDialogListener extends ThreeButtonCallback {
}
