/*
 * Marks each comment emitted to it as not deletable; ArticleCommentPresenter.setComments runs it
 * over every comment before showing them.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import rx.functions.Action1;

class FilmCommentDisabler implements Action1{
        final ArticleCommentPresenter presenter;

        FilmCommentDisabler(ArticleCommentPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(Object p1) {
            // Items must be FilmCommentVo; any other type throws ClassCastException.
            disableDelete((FilmCommentVo)p1);
        }

        public void disableDelete(FilmCommentVo it) {
            it.setDeletable(false);
        }
    }
