/*
 * Moves a chosen activity and cinema between an ActivityCinemaHolder and Intent or Bundle extras,
 * so one screen can pack them and the next can read them back. Writing goes through getIntent,
 * which puts each holder field under a fixed key, and reading goes through fromIntent, which pulls
 * the same keys back through ExtrasUtil with the expected class. The Bundle methods only wrap
 * these two by moving extras into or out of a throwaway Intent, so the key strings in getIntent
 * and fromIntent must stay identical.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.intent.IntentProvider;
import com.quanonix.ticket.common.util.ExtrasUtil;

public final class ActivityCinemaBuilder implements IntentProvider {
    /**
     * Holder that every setter and fromIntent writes into; setData replaces it with the caller's
     * object, so it must not be null when those run.
     */
    private ActivityCinemaHolder data;

    public static ActivityCinemaBuilder newBuilder() {
        return new ActivityCinemaBuilder();
    }

    public static ActivityCinemaBuilder fromData(ActivityCinemaHolder activityCinemaHolder) {
        ActivityCinemaBuilder builder = new ActivityCinemaBuilder();
        builder.setData(activityCinemaHolder);
        return builder;
    }

    public ActivityCinemaBuilder() {
        data = new ActivityCinemaHolder();
    }

    public Bundle toBundle() {
        Intent intent = getIntent();
        return intent.getExtras();
    }

    public ActivityCinemaBuilder fromBundle(Bundle bundle) {
        if (bundle != null) {
            // Wrapping the bundle in an empty Intent lets the Intent-based reader below handle
            // both sources.
            Intent intent = (new Intent()).putExtras(bundle);
            this.fromIntent(intent);
        }
        return this;
    }

    public static ActivityCinemaHolder bundleToData(Bundle bundle) {
        // With a null bundle this returns the constructor's fresh holder with its fields left
        // unset.
        return newBuilder().fromBundle(bundle).getData();
    }

    public ActivityCinemaBuilder setData(ActivityCinemaHolder data) {
        this.data = data;
        return this;
    }

    public static ActivityCinemaHolder intentToData(Intent intent) {
        return newBuilder().fromIntent(intent).getData();
    }


    @Override
    public Intent getIntent() {
        Intent intent = new Intent();

        intent.putExtra("selectActivity", data.selectedActivity);

        intent.putExtra("selectCinema", data.selectedCinema);

        return intent;
    }

    public ActivityCinemaBuilder fromIntent(Intent intent) {
        if (intent != null) {

            data.selectedActivity = (ActivitySimpleVo) ExtrasUtil.getExtra(intent, "selectActivity", ActivitySimpleVo.class);

            data.selectedCinema = (CinemaVo) ExtrasUtil.getExtra(intent, "selectCinema", CinemaVo.class);
        }

        return this;
    }


    public ActivityCinemaHolder getData() {
        return this.data;
    }


    public ActivityCinemaBuilder setActivity(ActivitySimpleVo activity) {
        this.data.selectedActivity = activity;
        return this;
    }

    public ActivityCinemaBuilder setCinema(CinemaVo cinema) {
        this.data.selectedCinema = cinema;
        return this;
    }

}
