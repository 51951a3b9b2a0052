/*
 * Receives the outcome of a like request and discards it. The start, cache-hit, success and
 * failure hooks all do nothing, so neither a result nor an error changes what the screen shows.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * Like results are ignored on every path; the comment was already updated locally before the call.
 */
class LikeCallback implements ServiceCallback<BaseMo> {
    final CommentPresenter presenter;

    LikeCallback(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onHit(boolean fromCache, BaseMo baseMo) {
    }

    @Override
    public void onSuccess(BaseMo baseMo) {
    }

    @Override
    public void onFail(int resultCode, int returnCode, String returnMessage) {
    }
}
