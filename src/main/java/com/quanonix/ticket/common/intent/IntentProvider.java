package com.quanonix.ticket.common.intent;

import android.content.Intent;

/**
 *
 * Intent data provider.
 *
 */
public interface IntentProvider {

    /**
     * get the intent the provider currently has.
     * @return the intent
     */
    Intent getIntent();
}
