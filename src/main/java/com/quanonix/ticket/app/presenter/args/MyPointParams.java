/*
 * Holds an id and a points figure, both as Strings, for MyPointIntentBuilder.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.IntentData;

@IntentData
public class MyPointParams {
    public String id;
    public String myPoint;
}
