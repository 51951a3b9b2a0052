package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * Button callback of a confirm dialog, as the comment screens name it.
 */
public interface DialogCallback extends OrderInfoCallbackMarker {
}
