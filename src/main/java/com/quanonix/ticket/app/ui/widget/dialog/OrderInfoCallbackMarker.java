/*
 * Marker interface that adds nothing to WidgetCallback and gives order-info callbacks their own
 * type.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import com.quanonix.ticket.common.widget.manager.WidgetCallback;

public interface OrderInfoCallbackMarker extends WidgetCallback
{
}
