/*
 * Carries a film comment and its film between a FilmCommentParams bean and Intent extras keyed
 * "filmCommentVo" and "film". getIntent writes both keys from the bean. fillFromIntent reads both
 * back through ExtrasUtil with the expected class, and fromBundle and the parse methods go through
 * it. The static parse methods use a new builder, so the bean they return is not shared.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.intent.IntentProvider;
import com.quanonix.ticket.common.util.ExtrasUtil;

public final class FilmCommentIntentBuilder implements IntentProvider {
    private FilmCommentParams params = new FilmCommentParams();

    public static FilmCommentIntentBuilder newInstance() {
        return new FilmCommentIntentBuilder();
    }

    public static FilmCommentIntentBuilder fromBean(FilmCommentParams argBean) {
        return new FilmCommentIntentBuilder().setBean(argBean);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public FilmCommentIntentBuilder fromBundle(Bundle bundle) {
        return bundle != null ? fillFromIntent(new Intent().putExtras(bundle)) : this;
    }

    public static FilmCommentParams parseBundle(Bundle bundle) {
        return new FilmCommentIntentBuilder().fromBundle(bundle).getBean();
    }

    /**
     * bean
     */
    public FilmCommentIntentBuilder setBean(FilmCommentParams argBean) {
        // argBean must be non-null, because getIntent and both setters dereference params.
        this.params = argBean;
        return this;
    }

    public static FilmCommentParams parseIntent(Intent intent) {
        return new FilmCommentIntentBuilder().fillFromIntent(intent).getBean();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();

        // The comment is sent under "filmCommentVo" rather than under its field name.
        // fillFromIntent reads the same key, so both lines must change together.
        intent.putExtra("filmCommentVo", this.params.filmComment);
        intent.putExtra("film", this.params.film);

        return intent;
    }

    public FilmCommentIntentBuilder fillFromIntent(Intent intent) {
        if (intent != null) {

            // Both fields are reassigned whenever the intent is non-null. A null intent keeps
            // whatever the bean already held.
            this.params.filmComment = (FilmCommentVo) ExtrasUtil.getExtra(intent, "filmCommentVo", FilmCommentVo.class);
            this.params.film = (FilmSimpleVo) ExtrasUtil.getExtra(intent, "film", FilmSimpleVo.class);
        }
        return this;
    }

    public FilmCommentParams getBean() {
        return this.params;
    }

    /**
     * filmComment
     */
    public FilmCommentIntentBuilder setFilmComment(FilmCommentVo filmComment) {
        this.params.filmComment = filmComment;
        return this;
    }

    /**
     * film
     */
    public FilmCommentIntentBuilder setFilm(FilmSimpleVo film) {
        this.params.film = film;
        return this;
    }

}
