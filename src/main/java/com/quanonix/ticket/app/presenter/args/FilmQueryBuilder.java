/*
 * Moves a film query (film id, date, cinema and film) between a FilmQueryData and Intent or Bundle
 * extras. getIntent writes all four fields; fromIntent reads the two strings directly and the
 * cinema and film objects through ExtrasUtil with their expected classes. The Bundle helpers wrap
 * the Intent path, and the key strings here must match the @ExtraKey values on FilmQueryData.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.intent.IntentProvider;
import com.quanonix.ticket.common.util.ExtrasUtil;

public final class FilmQueryBuilder implements IntentProvider {
    /**
     * Object that the setters and fromIntent write into; setData replaces it with the caller's
     * instance.
     */
    private FilmQueryData data;

    public static FilmQueryBuilder newBuilder() {
        return new FilmQueryBuilder();
    }

    public static FilmQueryBuilder fromData(FilmQueryData filmQueryData) {
        FilmQueryBuilder builder = new FilmQueryBuilder();
        builder.setData(filmQueryData);
        return builder;
    }

    public FilmQueryBuilder() {
        data = new FilmQueryData();
    }

    public Bundle toBundle() {
        Intent intent = getIntent();
        return intent.getExtras();
    }

    public FilmQueryBuilder fromBundle(Bundle bundle) {
        if (bundle != null) {
            // An empty Intent wrapper lets fromIntent serve bundles too.
            Intent intent = (new Intent()).putExtras(bundle);
            this.fromIntent(intent);
        }
        return this;
    }

    public static FilmQueryData bundleToData(Bundle bundle) {
        return newBuilder().fromBundle(bundle).getData();
    }

    public FilmQueryBuilder setData(FilmQueryData data) {
        this.data = data;
        return this;
    }

    public static FilmQueryData intentToData(Intent intent) {
        return newBuilder().fromIntent(intent).getData();
    }


    @Override
    public Intent getIntent() {
        Intent intent = new Intent();


        intent.putExtra("filmId", data.filmId);

        intent.putExtra("date", data.date);

        // The cinema goes under the same selectCinema key that ActivityCinemaBuilder and
        // CinemaScheduleBuilder use, so extras written by either of them also fill this field when
        // read here.
        intent.putExtra("selectCinema", data.cinema);

        intent.putExtra("film", data.film);


        return intent;
    }


    public FilmQueryBuilder fromIntent(Intent intent) {
        if (intent != null) {

            // Absent string extras come back as null, leaving filmId or date unset.
            data.filmId = intent.getStringExtra("filmId");

            data.date = intent.getStringExtra("date");

            data.cinema = (CinemaVo) ExtrasUtil.getExtra(intent, "selectCinema", CinemaVo.class);

            data.film = (FilmSimpleVo) ExtrasUtil.getExtra(intent, "film", FilmSimpleVo.class);
        }

        return this;
    }


    public FilmQueryData getData() {
        return this.data;
    }

    public FilmQueryBuilder setFilmId(String filmId) {
        this.data.filmId = filmId;
        return this;
    }

    public FilmQueryBuilder setDate(String date) {
        this.data.date = date;
        return this;
    }

    public FilmQueryBuilder setCinema(CinemaVo cinema) {
        this.data.cinema = cinema;
        return this;
    }

    public FilmQueryBuilder setFilm(FilmSimpleVo film) {
        this.data.film = film;
        return this;
    }

}
