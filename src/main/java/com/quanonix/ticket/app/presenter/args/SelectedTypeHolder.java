/*
 * Holds a single string that SelectedTypeIntentBuilder writes under the "selectedType" key.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.IntentData;

@IntentData
public class SelectedTypeHolder {
    public String selectedType;
}
