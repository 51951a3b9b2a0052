/*
 * Reports the outcome of a feedback submit to the user on behalf of FeedbackPresenter. It reaches
 * the screen only through the presenter's activity field.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.factory.ComponentFactory;

/**
 * Shows a loading dialog while a feedback submit runs. onHit is left empty, so only onSuccess
 * and onFail touch the UI, and both dismiss the dialog.
 */
class FeedbackSubmitCallback implements ServiceCallback<BaseMo> {
    final FeedbackPresenter presenter;

    FeedbackSubmitCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(presenter.activity, null, false);
    }

    @Override
    public void onHit(boolean success, BaseMo baseMo) {

    }

    @Override
    public void onSuccess(BaseMo baseMo) {
        DialogHelper.getInstance().dismissLoading();
        // The feedback screen is closed first, and then the next screen is started with the same
        // activity as the context.
        presenter.activity.finish();
        ComponentFactory.createJsActivity().go(presenter.activity);
    }

    @Override
    public void onFail(int errCode, int errSubcode, String msg) {

        DialogHelper.getInstance().dismissLoading();

        // A server message is shown when present. Otherwise a generic commit-failure text is used,
        // so every failure ends in a toast.
        if (!CommonHelper.getInstance().isEmpty3(msg)) {
            CommonHelper.getInstance().showToast(presenter.activity, msg);
        } else {
            CommonHelper.getInstance().showToast(presenter.activity, TicketBaseApplication.getResString(R.string.commit_fail));
        }
    }
}
