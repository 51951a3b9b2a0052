/*
 * Tracks an article info request for an ArticlesViewModel: the loading flag is raised before the
 * call and lowered on either outcome. Results go to showArticles, and a failure fills the empty
 * state with the server message and a network error image.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class DiscoveryInfoCallback extends EmptyPayCallback<DiscoveryInfoMo> {

    final ArticlesViewModel owner;

    DiscoveryInfoCallback(ArticlesViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        owner.loading.set(true);
    }

    @Override
    public void onSuccess(DiscoveryInfoMo infoMo) {
        super.onSuccess(infoMo);
        owner.loading.set(false);
        owner.showArticles(infoMo);
    }

    @Override
    public void onFail(int resultCode, int bizCode, String bizMessage) {
        super.onFail(resultCode,bizCode,bizMessage);
        owner.loading.set(false);
        LoginParamsBinder.configure(owner.emptyState, bizMessage, true, true, R.mipmap.net_work_error);
    }
}
