/*
 * Packs exit instructions, namely whether to just finish, an exit type, a forward target and an
 * all-cities choice, into Intent or Bundle extras and reads them back into an ExitData. getIntent
 * writes each field under a key named like the field, and fromIntent reads the same keys with
 * plain Intent getters rather than ExtrasUtil. Bundles take the same path through a temporary
 * Intent.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;

public final class ExitBuilder implements IntentProvider {
    /**
     * Holder that the setters and fromIntent mutate; after setData it is the caller's own object.
     */
    private ExitData data;

    public static ExitBuilder newBuilder() {
        return new ExitBuilder();
    }

    public static ExitBuilder fromData(ExitData exitData) {
        ExitBuilder builder = new ExitBuilder();
        builder.setData(exitData);
        return builder;
    }

    public ExitBuilder() {
        data = new ExitData();
    }

    public Bundle toBundle() {
        Intent intent = getIntent();
        return intent.getExtras();
    }

    public ExitBuilder fromBundle(Bundle bundle) {
        if (bundle != null) {
            Intent intent = (new Intent()).putExtras(bundle);
            this.fromIntent(intent);
        }
        return this;
    }

    public static ExitData bundleToData(Bundle bundle) {
        // A null bundle skips reading and returns the constructor's default ExitData: false, null,
        // null, false.
        return newBuilder().fromBundle(bundle).getData();
    }

    public ExitBuilder setData(ExitData data) {
        this.data = data;
        return this;
    }

    public static ExitData intentToData(Intent intent) {
        return newBuilder().fromIntent(intent).getData();
    }


    @Override
    public Intent getIntent() {
        Intent intent = new Intent();

        intent.putExtra("justFinish", data.justFinish);

        intent.putExtra("type", data.type);

        intent.putExtra("forwardTarget", data.forwardTarget);

        intent.putExtra("selectAllCities", data.selectAllCities);


        return intent;
    }


    public ExitBuilder fromIntent(Intent intent) {
        if (intent != null) {

            // A missing key reads as false for both booleans and as null for the two strings, so a
            // bundle without these extras yields a default ExitData.
            data.justFinish = intent.getBooleanExtra("justFinish", false);

            data.type = intent.getStringExtra("type");

            data.forwardTarget = intent.getStringExtra("forwardTarget");

            data.selectAllCities = intent.getBooleanExtra("selectAllCities", false);
        }

        return this;
    }


    public ExitData getData() {
        return this.data;
    }

    public ExitBuilder setJustFinish(boolean justFinish) {
        this.data.justFinish = justFinish;
        return this;
    }

    public ExitBuilder setType(String exitType) {
        this.data.type = exitType;
        return this;
    }

    public ExitBuilder setForwardTarget(String forwardTarget) {
        this.data.forwardTarget = forwardTarget;
        return this;
    }

    public ExitBuilder setSelectAllCities(boolean selectAllCities) {
        this.data.selectAllCities = selectAllCities;
        return this;
    }

}
