/*
 * Converts a BuyLevelLimitHolder's single boolean to and from an Intent extra keyed
 * "buyLevelLimit", with Bundle variants that pass through a fresh Intent. The static
 * extractFromIntent and extractFromBundle each start a new builder and return its holder. wrap and
 * setHolder instead make the builder edit a caller's holder in place.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;

public final class BuyLevelLimitIntentBuilder implements IntentProvider {
    public static final String EXTRA_BUYLEVELLIMIT = "buyLevelLimit";
    private BuyLevelLimitHolder holder = new BuyLevelLimitHolder();

    public static BuyLevelLimitIntentBuilder newBuilder() {
        return new BuyLevelLimitIntentBuilder();
    }

    public static BuyLevelLimitIntentBuilder wrap(BuyLevelLimitHolder holder) {
        return new BuyLevelLimitIntentBuilder().setHolder(holder);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public BuyLevelLimitIntentBuilder fromBundle(Bundle bundle) {
        return bundle != null ? readFromIntent(new Intent().putExtras(bundle)) : this;
    }

    public static BuyLevelLimitHolder extractFromBundle(Bundle bundle) {
        return new BuyLevelLimitIntentBuilder().fromBundle(bundle).build();
    }

    public BuyLevelLimitIntentBuilder setHolder(BuyLevelLimitHolder holder) {
        this.holder = holder;
        return this;
    }

    public static BuyLevelLimitHolder extractFromIntent(Intent intent) {
        return new BuyLevelLimitIntentBuilder().readFromIntent(intent).build();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        // The primitive is always put, so the built Intent carries the key with value false even
        // when setBuyLevelLimit was never called.
        intent.putExtra(EXTRA_BUYLEVELLIMIT, holder.buyLevelLimit);
        return intent;
    }

    public BuyLevelLimitIntentBuilder readFromIntent(Intent intent) {
        if (intent != null) {
            // A missing key reads as false, so after reading, an absent flag cannot be told apart
            // from an explicit false.
            holder.buyLevelLimit = intent.getBooleanExtra(EXTRA_BUYLEVELLIMIT, false);
        }

        return this;
    }

    public BuyLevelLimitHolder build() {
        return holder;
    }

    // setters
    public BuyLevelLimitIntentBuilder setBuyLevelLimit(boolean buyLevelLimit) {
        holder.buyLevelLimit = buyLevelLimit;
        return this;
    }
}
