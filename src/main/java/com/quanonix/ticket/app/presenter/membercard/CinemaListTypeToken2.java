/*
 * Captures ArrayList<CinemaVo> in a Gson TypeToken subclass, so the element type survives erasure
 * when Gson deserializes a cinema list.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.ArrayList;

class CinemaListTypeToken2 extends TypeToken<ArrayList<CinemaVo>> {
    final FilmDetailPresenter presenter;

    CinemaListTypeToken2(FilmDetailPresenter filmDetailPresenter) {
        this.presenter = filmDetailPresenter;
    }
}
