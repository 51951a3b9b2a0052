package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * Confirm dialog listener that acts on onConfirm (left button) and onCancel (right button).
 */
public interface DialogActionListener extends OrderInfoCallbackMarker {
}
