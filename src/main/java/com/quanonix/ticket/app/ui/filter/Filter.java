/*
 * Contract for list filters: setSelected stores the choice, and matches tests one item against it.
 */
package com.quanonix.ticket.app.ui.filter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public interface Filter<T> {

    String ALL_DISTRICT = TicketBaseApplication.getResString(R.string.all_district);

    void setSelected(String region);

    boolean matches ( T item );

}
