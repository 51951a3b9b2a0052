/*
 * Carries a selection type number and a params string between a SelectParamsData and Intent or
 * Bundle extras. getIntent writes them under selectType and selectParams, and fromIntent reads
 * those keys back with 0 for a missing type and null for missing params. The Bundle methods route
 * through a temporary Intent so one reader serves both sources.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;

public final class SelectParamsBuilder implements IntentProvider {
    /**
     * Holder the setters and fromIntent change in place; setData swaps in the caller's instance.
     */
    private SelectParamsData data;

    public static SelectParamsBuilder newBuilder() {
        return new SelectParamsBuilder();
    }

    public static SelectParamsBuilder fromData(SelectParamsData selectParamsData) {
        SelectParamsBuilder builder = new SelectParamsBuilder();
        builder.setData(selectParamsData);
        return builder;
    }

    public SelectParamsBuilder() {
        data = new SelectParamsData();
    }

    public Bundle toBundle() {
        Intent intent = getIntent();
        return intent.getExtras();
    }

    public SelectParamsBuilder fromBundle(Bundle bundle) {
        if (bundle != null) {
            Intent intent = (new Intent()).putExtras(bundle);
            this.fromIntent(intent);
        }
        return this;
    }

    public static SelectParamsData bundleToData(Bundle bundle) {
        // A null bundle gives a default holder with type 0 and params null.
        return newBuilder().fromBundle(bundle).getData();
    }

    public SelectParamsBuilder setData(SelectParamsData data) {
        this.data = data;
        return this;
    }

    public static SelectParamsData intentToData(Intent intent) {
        return newBuilder().fromIntent(intent).getData();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        // Stored as an int so it round-trips through getIntExtra.
        intent.putExtra("selectType", data.type);
        intent.putExtra("selectParams", data.params);
        return intent;
    }

    public SelectParamsBuilder fromIntent(Intent intent) {
        if (intent != null) {
            this.data.type = intent.getIntExtra("selectType", 0);
            this.data.params = intent.getStringExtra("selectParams");
        }
        return this;
    }

    public SelectParamsData getData() {
        return this.data;
    }

    public SelectParamsBuilder setType(int type) {
        this.data.type = type;
        return this;
    }

    public SelectParamsBuilder setParams(String params) {
        this.data.params = params;
        return this;
    }

}
