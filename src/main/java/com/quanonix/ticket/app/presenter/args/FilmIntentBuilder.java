/*
 * Transfers a film and one comment between a FilmParams bean and Intent extras keyed "film" and
 * "comment". Setters fill the bean and getIntent writes both keys. fillFromIntent reads them
 * through ExtrasUtil, cast to FilmSimpleVo and FilmCommentVo, and fromBundle wraps a Bundle in a
 * new Intent to reuse that path.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.intent.IntentProvider;
import com.quanonix.ticket.common.util.ExtrasUtil;

public final class FilmIntentBuilder implements IntentProvider {
    private FilmParams params = new FilmParams();

    public static FilmIntentBuilder newInstance() {
        return new FilmIntentBuilder();
    }

    public static FilmIntentBuilder fromBean(FilmParams argBean) {
        return new FilmIntentBuilder().setBean(argBean);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public FilmIntentBuilder fromBundle(Bundle bundle) {
        return bundle != null ? fillFromIntent(new Intent().putExtras(bundle)) : this;
    }

    public static FilmParams parseBundle(Bundle bundle) {
        return new FilmIntentBuilder().fromBundle(bundle).getBean();
    }

    /**
     * bean
     */
    public FilmIntentBuilder setBean(FilmParams argBean) {
        this.params = argBean;
        return this;
    }

    public static FilmParams parseIntent(Intent intent) {
        return new FilmIntentBuilder().fillFromIntent(intent).getBean();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();

        intent.putExtra("film", this.params.film);
        // The comment goes under "comment" here but under "filmCommentVo" in
        // FilmCommentIntentBuilder. Each builder reads back only its own key.
        intent.putExtra("comment", this.params.comment);

        return intent;
    }

    public FilmIntentBuilder fillFromIntent(Intent intent) {
        if (intent != null) {

            // A non-null intent reassigns both fields, while a null intent leaves them as they
            // were.
            this.params.film = (FilmSimpleVo) ExtrasUtil.getExtra(intent, "film", FilmSimpleVo.class);
            this.params.comment = (FilmCommentVo) ExtrasUtil.getExtra(intent, "comment", FilmCommentVo.class);
        }
        return this;
    }

    public FilmParams getBean() {
        return this.params;
    }

    /**
     * film
     */
    public FilmIntentBuilder setFilm(FilmSimpleVo film) {
        this.params.film = film;
        return this;
    }

    /**
     * comment
     */
    public FilmIntentBuilder setComment(FilmCommentVo comment) {
        this.params.comment = comment;
        return this;
    }

}
