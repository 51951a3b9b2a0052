/*
 * Holds one string value moved by PointIntentBuilder under the "point" key.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.IntentData;

@IntentData
public class PointHolder {
    public String point;
}
