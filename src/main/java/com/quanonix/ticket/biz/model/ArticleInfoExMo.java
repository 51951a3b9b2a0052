/*
 * Extends the article model with one attached FilmSimpleMo.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ArticleInfoExMo extends ArticleMo implements Serializable {

    public FilmSimpleMo film;
}
