/*
 * Callback that receives the index of a selected item.
 */
package com.quanonix.ticket.app.ui.callback;

public interface SelectionListener {

    void onIndexSelected(int index);
}
