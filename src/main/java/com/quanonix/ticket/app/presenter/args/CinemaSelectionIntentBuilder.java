/*
 * Packs a CinemaSelectionHolder's selected cinema and int type into an Intent under "selectCinema"
 * and "type", and reads them back. The key "selectCinema" equals the ExtraKey string on
 * CinemaSelectionHolder.selectCinema. Reads, setters and build all work on one holder that the
 * builder owns or was given through wrap or setHolder. toBundle and fromBundle convert by way of a
 * new Intent.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.intent.IntentProvider;
import com.quanonix.ticket.common.util.ExtrasUtil;

public final class CinemaSelectionIntentBuilder implements IntentProvider {
    public static final String EXTRA_SELECT_CINEMA = "selectCinema";
    public static final String EXTRA_TYPE = "type";
    private CinemaSelectionHolder holder = new CinemaSelectionHolder();

    public static CinemaSelectionIntentBuilder newBuilder() {
        return new CinemaSelectionIntentBuilder();
    }

    public static CinemaSelectionIntentBuilder wrap(CinemaSelectionHolder holder) {
        return new CinemaSelectionIntentBuilder().setHolder(holder);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public CinemaSelectionIntentBuilder fromBundle(Bundle bundle) {
        // With a null bundle nothing is read and the holder keeps its values.
        return bundle != null ? readFromIntent(new Intent().putExtras(bundle)) : this;
    }

    public static CinemaSelectionHolder extractFromBundle(Bundle bundle) {
        return new CinemaSelectionIntentBuilder().fromBundle(bundle).build();
    }

    public CinemaSelectionIntentBuilder setHolder(CinemaSelectionHolder holder) {
        this.holder = holder;
        return this;
    }

    public static CinemaSelectionHolder extractFromIntent(Intent intent) {
        return new CinemaSelectionIntentBuilder().readFromIntent(intent).build();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SELECT_CINEMA, holder.selectCinema);
        // type is primitive, so it is written every time, as 0 when never set.
        intent.putExtra(EXTRA_TYPE, holder.type);
        return intent;
    }

    public CinemaSelectionIntentBuilder readFromIntent(Intent intent) {
        if (intent != null) {
            // The CinemaVo is fetched through ExtrasUtil.getExtra with its class instead of a
            // typed Intent getter.
            holder.selectCinema = ExtrasUtil.getExtra(intent, EXTRA_SELECT_CINEMA, CinemaVo.class);
            // A missing key reads as 0, the same value an unset holder has, so an unset type
            // survives the round trip unchanged.
            holder.type = intent.getIntExtra(EXTRA_TYPE, 0);
        }

        return this;
    }

    public CinemaSelectionHolder build() {
        return holder;
    }

    // setters
    public CinemaSelectionIntentBuilder setSelectCinema(CinemaVo selectCinema) {
        holder.selectCinema = selectCinema;
        return this;
    }

    public CinemaSelectionIntentBuilder setType(int type) {
        holder.type = type;
        return this;
    }
}
