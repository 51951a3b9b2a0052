/*
 * Single flag that StartMainBuilder stores under the key startMainWhenBack.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.IntentData;

@IntentData
public class StartMainData {

    public boolean startMainWhenBack;
}
