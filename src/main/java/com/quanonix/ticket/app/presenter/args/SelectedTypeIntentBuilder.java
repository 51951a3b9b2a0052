/*
 * Maps a SelectedTypeHolder's string to and from the "selectedType" Intent extra, the only key
 * this builder reads or writes. newBuilder starts with a fresh empty holder, wrap adopts an
 * existing one, and the extract helpers read an Intent or Bundle into a new holder. In each case
 * build gives back the same holder the builder mutated.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;

public final class SelectedTypeIntentBuilder implements IntentProvider {
    public static final String EXTRA_SELECTEDTYPE = "selectedType";
    private SelectedTypeHolder holder = new SelectedTypeHolder();

    public static SelectedTypeIntentBuilder newBuilder() {
        return new SelectedTypeIntentBuilder();
    }

    public static SelectedTypeIntentBuilder wrap(SelectedTypeHolder holder) {
        return new SelectedTypeIntentBuilder().setHolder(holder);
    }

    public Bundle toBundle() {
        // Returns the extras of a new Intent built from the current holder.
        return getIntent().getExtras();
    }

    public SelectedTypeIntentBuilder fromBundle(Bundle bundle) {
        // Bundle input is copied into a new Intent so that readFromIntent serves both sources; a
        // null bundle leaves the holder unchanged.
        return bundle != null ? readFromIntent(new Intent().putExtras(bundle)) : this;
    }

    public static SelectedTypeHolder extractFromBundle(Bundle bundle) {
        return new SelectedTypeIntentBuilder().fromBundle(bundle).build();
    }

    public SelectedTypeIntentBuilder setHolder(SelectedTypeHolder holder) {
        this.holder = holder;
        return this;
    }

    public static SelectedTypeHolder extractFromIntent(Intent intent) {
        return new SelectedTypeIntentBuilder().readFromIntent(intent).build();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SELECTEDTYPE, holder.selectedType);
        return intent;
    }

    public SelectedTypeIntentBuilder readFromIntent(Intent intent) {
        if (intent != null) {
            // A missing key gives null, which replaces any prior value.
            holder.selectedType = intent.getStringExtra(EXTRA_SELECTEDTYPE);
        }

        return this;
    }

    public SelectedTypeHolder build() {
        return holder;
    }

    // setters
    public SelectedTypeIntentBuilder setSelectedType(String selectedType) {
        holder.selectedType = selectedType;
        return this;
    }
}
