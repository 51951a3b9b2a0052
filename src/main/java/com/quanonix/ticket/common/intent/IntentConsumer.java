package com.quanonix.ticket.common.intent;

import android.content.Intent;

/**
 *
 * intent data consumer.
 *
 */
public interface IntentConsumer {

    /**
     * handle the intent
     * @param intent the data
     */
    void handleIntent(Intent intent);
}
