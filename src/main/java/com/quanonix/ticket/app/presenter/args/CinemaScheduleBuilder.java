/*
 * Carries a cinema and one of its schedules between screens as Intent or Bundle extras, backed by
 * a CinemaScheduleData. getIntent writes both fields under their keys and fromIntent reads them
 * back through ExtrasUtil with the expected class, so both sides must use the same key strings,
 * which also match the @ExtraKey values on CinemaScheduleData. toBundle and fromBundle reuse the
 * same path by routing extras through a temporary Intent.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.intent.IntentProvider;
import com.quanonix.ticket.common.util.ExtrasUtil;

public final class CinemaScheduleBuilder implements IntentProvider {
    /**
     * Shared target of the setters and fromIntent; setData swaps in the caller's object, which
     * later setters then change in place.
     */
    private CinemaScheduleData data;

    public static CinemaScheduleBuilder newBuilder() {
        return new CinemaScheduleBuilder();
    }

    public static CinemaScheduleBuilder fromData(CinemaScheduleData cinemaScheduleData) {
        CinemaScheduleBuilder builder = new CinemaScheduleBuilder();
        builder.setData(cinemaScheduleData);
        return builder;
    }

    public CinemaScheduleBuilder() {
        data = new CinemaScheduleData();
    }

    public Bundle toBundle() {
        Intent intent = getIntent();
        return intent.getExtras();
    }

    public CinemaScheduleBuilder fromBundle(Bundle bundle) {
        if (bundle != null) {
            Intent intent = (new Intent()).putExtras(bundle);
            this.fromIntent(intent);
        }
        return this;
    }

    public static CinemaScheduleData bundleToData(Bundle bundle) {
        return newBuilder().fromBundle(bundle).getData();
    }

    public CinemaScheduleBuilder setData(CinemaScheduleData data) {
        this.data = data;
        return this;
    }

    public static CinemaScheduleData intentToData(Intent intent) {
        return newBuilder().fromIntent(intent).getData();
    }


    @Override
    public Intent getIntent() {
        Intent intent = new Intent();

        intent.putExtra("selectCinema", data.cinema);

        // The key is spelled as in CinemaScheduleData and fromIntent; renaming it in only one
        // place would make the reader find nothing.
        intent.putExtra("schudele", data.schedule);
        return intent;
    }


    public CinemaScheduleBuilder fromIntent(Intent intent) {
        if (intent != null) {

            data.cinema = (CinemaVo) ExtrasUtil.getExtra(intent, "selectCinema", CinemaVo.class);

            data.schedule = (ScheduleVo) ExtrasUtil.getExtra(intent, "schudele", ScheduleVo.class);
        }

        return this;
    }


    public CinemaScheduleData getData() {
        return this.data;
    }

    public CinemaScheduleBuilder setCinema(CinemaVo cinema) {
        this.data.cinema = cinema;
        return this;
    }

    public CinemaScheduleBuilder setSchedule(ScheduleVo schedule) {
        this.data.schedule = schedule;
        return this;
    }

}
