package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.IntentData;

/**
 * Holds one string value; GrowthValueIntentBuilder carries it, as the growth value.
 */
@IntentData
public class TextData {

    public String value;
}
