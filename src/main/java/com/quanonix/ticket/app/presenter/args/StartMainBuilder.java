/*
 * Wraps one boolean, startMainWhenBack, so it can be passed in an Intent or Bundle and read back
 * into a StartMainData. getIntent writes the flag and fromIntent reads it with false as the
 * default, so a missing extra and an explicit false read the same. The Bundle methods reuse this
 * through a throwaway Intent.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;

public final class StartMainBuilder implements IntentProvider {
    /**
     * Holder changed by setStartMainWhenBack and fromIntent; setData replaces it with the caller's
     * object.
     */
    private StartMainData data;

    public static StartMainBuilder newBuilder() {
        return new StartMainBuilder();
    }

    public static StartMainBuilder fromData(StartMainData startMainData) {
        StartMainBuilder builder = new StartMainBuilder();
        builder.setData(startMainData);
        return builder;
    }

    public StartMainBuilder() {
        data = new StartMainData();
    }

    public Bundle toBundle() {
        Intent intent = getIntent();
        return intent.getExtras();
    }

    public StartMainBuilder fromBundle(Bundle bundle) {
        if (bundle != null) {
            // Putting the extras into an empty Intent lets fromIntent handle bundles as well.
            Intent intent = (new Intent()).putExtras(bundle);
            this.fromIntent(intent);
        }
        return this;
    }

    public static StartMainData bundleToData(Bundle bundle) {
        return newBuilder().fromBundle(bundle).getData();
    }

    public StartMainBuilder setData(StartMainData data) {
        this.data = data;
        return this;
    }

    public static StartMainData intentToData(Intent intent) {
        return newBuilder().fromIntent(intent).getData();
    }


    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra("startMainWhenBack", this.data.startMainWhenBack);
        return intent;
    }


    public StartMainBuilder fromIntent(Intent intent) {
        if (intent != null) {

            this.data.startMainWhenBack = intent.getBooleanExtra("startMainWhenBack", false);
        }

        return this;
    }


    public StartMainData getData() {
        return this.data;
    }

    public StartMainBuilder setStartMainWhenBack(boolean startMainWhenBack) {
        this.data.startMainWhenBack = startMainWhenBack;
        return this;
    }

}
