/*
 * Holds the push type string that PushTypeBridge carries in Intents.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.IntentData;

@IntentData
public class PushTypeParams {

	public String pushType;
}
