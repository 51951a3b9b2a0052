/*
 * Two fields, an int type and a params string, that SelectParamsBuilder moves through extras.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.IntentData;

@IntentData
public class SelectParamsData {

    public int type;

    public String params;
}
