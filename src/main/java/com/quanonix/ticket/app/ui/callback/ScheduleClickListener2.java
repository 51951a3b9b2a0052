package com.quanonix.ticket.app.ui.callback;

/**
 * The listener handed to the cinema schedule rows; the rows keep it but report nothing to it yet.
 */
public interface ScheduleClickListener2 {
}
