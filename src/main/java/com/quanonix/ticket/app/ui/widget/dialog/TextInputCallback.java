/*
 * Receives the text submitted from an input dialog; InputSubmitClickListener passes it already
 * trimmed and non-empty.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

public interface TextInputCallback {
    void onSubmit(String text);
}
