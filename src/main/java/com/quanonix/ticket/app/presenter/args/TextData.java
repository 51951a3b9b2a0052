package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.IntentData;

/**
 * Holds one string value; no builder for it appears here.
 */
@IntentData
public class TextData {

    public String value;
}
