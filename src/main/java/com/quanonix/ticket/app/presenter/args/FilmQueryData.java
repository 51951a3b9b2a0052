/*
 * Value holder for a film query; each field is tagged with the extra key FilmQueryBuilder uses,
 * and the cinema uses the shared selectCinema key.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.ExtraKey;
import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

@IntentData
public class FilmQueryData {

    @ExtraKey("filmId")
    public String filmId;

    @ExtraKey("date")
    public String date;

    @ExtraKey("selectCinema")
    public CinemaVo cinema;

    @ExtraKey("film")
    public FilmSimpleVo film;

}
