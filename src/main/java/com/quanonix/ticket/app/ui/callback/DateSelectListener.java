package com.quanonix.ticket.app.ui.callback;

/**
 * Told which show date was tapped, by its index.
 */
public interface DateSelectListener {

    void onDateSelected(int index);
}
