/*
 * Wraps ArticleInfoExMo for the detail header. The film is converted once in the constructor,
 * while the HTML body is parsed again on every getSpannedContent call.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.Html;
import android.text.Spanned;

import com.quanonix.ticket.biz.model.ArticleInfoExMo;

/**
 * An article with its HTML content and the film it is about, for the article detail header.
 */
public class ArticleInfoExVo extends ArticleVo {

    FilmSimpleVo film;

    public ArticleInfoExVo(ArticleInfoExMo mo) {
        super(mo);
        // A null mo, or a mo without a film, leaves film null, so getFilm can return null.
        if (mo != null && mo.film != null) {
            film = new FilmSimpleVo(mo.film);
        }
    }

    public Spanned getSpannedContent() {
        String content = getContent();
        return Html.fromHtml(content == null ? "" : content);
    }

    public FilmSimpleVo getFilm() {
        return film;
    }
}
