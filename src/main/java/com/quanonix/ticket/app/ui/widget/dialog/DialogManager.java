/*
 * Forwards to DialogHelper.getInstance() and holds no instance or state of its own.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * The comment screens reach the dialog helper under this name.
 */
public final class DialogManager {

    private DialogManager() {
    }

    public static DialogHelper getInstance() {
        return DialogHelper.getInstance();
    }
}
