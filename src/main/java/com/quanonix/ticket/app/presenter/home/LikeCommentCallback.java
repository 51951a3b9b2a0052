/*
 * Receives the result of a like request but reacts to none of its stages. The like count and
 * status that the presenter set before sending therefore stay as they are on both success and
 * failure.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class LikeCommentCallback implements ServiceCallback<BaseMo> {
    final FilmSubCommentPresenter presenter;

    LikeCommentCallback(FilmSubCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onHit(boolean hasNewData, BaseMo cache) {
    }

    @Override
    public void onSuccess(BaseMo response) {
    }

    @Override
    public void onFail(int errorCode, int bizCode, String bizMessage) {
    }
}
