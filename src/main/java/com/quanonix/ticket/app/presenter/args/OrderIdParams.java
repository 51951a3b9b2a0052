/*
 * Holds the ticket order id that OrderIdBridge carries in Intents.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.IntentData;

@IntentData
public class OrderIdParams {

	// 影票订单号
	public String orderId;

}
