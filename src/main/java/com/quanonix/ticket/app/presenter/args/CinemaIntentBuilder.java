/*
 * Moves one selected CinemaVo between a CinemaParams bean and Intent extras under the key
 * "selectCinema", which getIntent writes and fillFromIntent reads. fromBundle and parseBundle wrap
 * a Bundle in a new Intent and go through fillFromIntent. parseIntent and parseBundle start from a
 * new builder, so each returns a new bean.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.intent.IntentProvider;
import com.quanonix.ticket.common.util.ExtrasUtil;

public final class CinemaIntentBuilder implements IntentProvider {
    private CinemaParams params = new CinemaParams();

    public static CinemaIntentBuilder newInstance() {
        return new CinemaIntentBuilder();
    }

    public static CinemaIntentBuilder fromBean(CinemaParams argBean) {
        return new CinemaIntentBuilder().setBean(argBean);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public CinemaIntentBuilder fromBundle(Bundle bundle) {
        // A null bundle returns this builder with its bean unchanged.
        return bundle != null ? fillFromIntent(new Intent().putExtras(bundle)) : this;
    }

    public static CinemaParams parseBundle(Bundle bundle) {
        return new CinemaIntentBuilder().fromBundle(bundle).getBean();
    }

    /**
     * bean
     */
    public CinemaIntentBuilder setBean(CinemaParams argBean) {
        // argBean must be non-null, because getIntent and the setters dereference params.
        this.params = argBean;
        return this;
    }

    public static CinemaParams parseIntent(Intent intent) {
        return new CinemaIntentBuilder().fillFromIntent(intent).getBean();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();

        intent.putExtra("selectCinema", this.params.selectCinema);

        return intent;
    }

    public CinemaIntentBuilder fillFromIntent(Intent intent) {
        if (intent != null) {

            // The extra is read through ExtrasUtil with CinemaVo.class and then cast. A non-null
            // intent always reassigns selectCinema.
            this.params.selectCinema = (CinemaVo) ExtrasUtil.getExtra(intent, "selectCinema", CinemaVo.class);
        }
        return this;
    }

    public CinemaParams getBean() {
        return this.params;
    }

    /**
     * selectCinema
     */
    public CinemaIntentBuilder setSelectCinema(CinemaVo selectCinema) {
        this.params.selectCinema = selectCinema;
        return this;
    }

}
