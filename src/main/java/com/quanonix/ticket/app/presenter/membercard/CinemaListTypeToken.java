/*
 * Gson type token that captures the generic type ArrayList<CinemaVo>, so a JSON array can be read
 * into a list of cinema view models.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.ArrayList;

class CinemaListTypeToken extends TypeToken<ArrayList<CinemaVo>> {
    final FilmListPresenter filmListPresenter;

    CinemaListTypeToken(FilmListPresenter filmListPresenter) {
        this.filmListPresenter = filmListPresenter;
    }
}
