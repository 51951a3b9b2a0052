/*
 * Carries a PointHolder's single string between code and an Intent or Bundle under the key
 * "point". Every instance method returns the builder for chaining, except build, getIntent and
 * toBundle. build returns the live holder the builder has been writing into, not a snapshot.
 * toBundle builds a new Intent on each call and returns its extras.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;

public final class PointIntentBuilder implements IntentProvider {
    public static final String EXTRA_POINT = "point";
    private PointHolder holder = new PointHolder();

    public static PointIntentBuilder newBuilder() {
        return new PointIntentBuilder();
    }

    public static PointIntentBuilder wrap(PointHolder holder) {
        return new PointIntentBuilder().setHolder(holder);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public PointIntentBuilder fromBundle(Bundle bundle) {
        return bundle != null ? readFromIntent(new Intent().putExtras(bundle)) : this;
    }

    public static PointHolder extractFromBundle(Bundle bundle) {
        return new PointIntentBuilder().fromBundle(bundle).build();
    }

    /**
     * Later calls act on the given holder, and the previous one is dropped.
     */
    public PointIntentBuilder setHolder(PointHolder holder) {
        this.holder = holder;
        return this;
    }

    public static PointHolder extractFromIntent(Intent intent) {
        return new PointIntentBuilder().readFromIntent(intent).build();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_POINT, holder.point);
        return intent;
    }

    public PointIntentBuilder readFromIntent(Intent intent) {
        if (intent != null) {
            // An absent key yields null, which overwrites any value set earlier.
            holder.point = intent.getStringExtra(EXTRA_POINT);
        }

        return this;
    }

    public PointHolder build() {
        return holder;
    }

    // setters
    public PointIntentBuilder setPoint(String point) {
        holder.point = point;
        return this;
    }
}
