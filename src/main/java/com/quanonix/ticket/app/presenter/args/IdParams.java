/*
 * Holds one String id for IdIntentBuilder, which sends it under the key "id".
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.IntentData;

@IntentData
public class IdParams {
    public String id;
}
