/*
 * Carries a ticket order's choices between a SeatOrderParams and Intent extras: the goods item,
 * the locked seats, the schedule and the cinema. The setters and setSelection fill the held
 * selection, getIntent writes all four fields to a new Intent, and readIntent reads them back into
 * the same object. Bundles pass through an Intent in both directions. The static parse methods
 * start from a fresh bridge, so each returns a new SeatOrderParams.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.intent.IntentProvider;
import com.quanonix.ticket.common.util.ExtrasUtil;

public final class OrderSelectionBridge implements IntentProvider {

    /**
     * Starts empty so that setters can be chained right after create; setSelection replaces it
     * with the caller's object without copying.
     */
    private SeatOrderParams selection = new SeatOrderParams();


    public static OrderSelectionBridge create() {
        return new OrderSelectionBridge();
    }

    public static OrderSelectionBridge createWith(SeatOrderParams selection) {
        return new OrderSelectionBridge().setSelection(selection);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public OrderSelectionBridge readBundle(Bundle bundle) {
        return bundle != null ? readIntent(new Intent().putExtras(bundle)) : this;
    }

    public static SeatOrderParams parseBundle(Bundle bundle) {
        return new OrderSelectionBridge().readBundle(bundle).getSelection();
    }

    public OrderSelectionBridge setSelection(SeatOrderParams selection) {
        this.selection = selection;
        return this;
    }

    public static SeatOrderParams parseIntent(Intent intent) {
        return new OrderSelectionBridge().readIntent(intent).getSelection();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        // Each key here must stay identical to the one read in readIntent, or the read will not
        // find the value; the locked seats travel under "lockSeatBack" and the schedule under
        // "scheduleVo".
        intent.putExtra("selectedGood", selection.good);
        intent.putExtra("lockSeatBack", selection.lockSeats);
        intent.putExtra("scheduleVo", selection.schedule);
        intent.putExtra("selectCinema", selection.cinema);
        return intent;
    }

    public OrderSelectionBridge readIntent(Intent intent) {
        // A null intent leaves every field as it was; otherwise all four fields are assigned from
        // the intent, each by its own key and expected class.
        if (intent != null) {
            selection.good = (GoodVo) ExtrasUtil.get(intent, "selectedGood", GoodVo.class);
            selection.lockSeats = (LockSeatsVo) ExtrasUtil.get(intent, "lockSeatBack", LockSeatsVo.class);

            selection.schedule = (ScheduleVo) ExtrasUtil.get(intent, "scheduleVo", ScheduleVo.class);

            selection.cinema = (CinemaVo) ExtrasUtil.get(intent, "selectCinema", CinemaVo.class);

        }
        return this;
    }

    public SeatOrderParams getSelection() {
        return selection;
    }

    public OrderSelectionBridge setGood(GoodVo good) {
        selection.good = good;
        return this;
    }

    public OrderSelectionBridge setLockSeats(LockSeatsVo lockSeatVo) {
        selection.lockSeats = lockSeatVo;
        return this;
    }

    public OrderSelectionBridge setSchedule(ScheduleVo scheduleVo) {
        selection.schedule = scheduleVo;
        return this;
    }

    public OrderSelectionBridge setCinema(CinemaVo cinema) {
        selection.cinema = cinema;
        return this;
    }
}
