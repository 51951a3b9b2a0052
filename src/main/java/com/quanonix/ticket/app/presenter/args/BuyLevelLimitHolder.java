/*
 * Holds one boolean flag carried by BuyLevelLimitIntentBuilder's "buyLevelLimit" extra.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.IntentData;

@IntentData
public class BuyLevelLimitHolder {
    public boolean buyLevelLimit;
}
