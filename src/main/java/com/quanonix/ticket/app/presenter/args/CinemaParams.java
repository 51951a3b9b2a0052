/*
 * Holds the cinema chosen on one screen. The extra key in its annotation matches the key
 * CinemaIntentBuilder uses.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.ExtraKey;
import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

@IntentData
public class CinemaParams {
    @ExtraKey(value = "selectCinema")
    public CinemaVo selectCinema;
}
