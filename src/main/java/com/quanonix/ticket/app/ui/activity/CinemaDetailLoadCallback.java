/*
 * Loads cinema details for CinemaDetailActivity. A loading dialog with a localized message opens
 * first. Each result is wrapped in a CinemaDetailVo, stored on the activity and rendered. A
 * failure shows a toast and an error view. The loading dialog is dismissed on every path.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaDetailVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class CinemaDetailLoadCallback implements ServiceCallback<CinemaDetailMo> {
    final CinemaDetailActivity activity;

    CinemaDetailLoadCallback(CinemaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(activity, activity.getResources().getString(R.string.loading_cinema_detail), Boolean.valueOf(false));
    }

    @Override
    public void onHit(boolean result, CinemaDetailMo data) {
        // cinemaDetail must be assigned before renderCinemaDetail, which draws from that field.
        // When result is false nothing is rendered and only the dialog closes.
        if (result) {
            activity.cinemaDetail = new CinemaDetailVo(data);
            activity.renderCinemaDetail();
        }

        DialogHelper.getInstance().dismissLoading();
    }

    /**
     * Repeats the hit path without a flag check: store the view model, render, then close the
     * dialog.
     */
    @Override
    public void onSuccess(CinemaDetailMo data) {
        activity.cinemaDetail = new CinemaDetailVo(data);
        activity.renderCinemaDetail();
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void onFail(int provider, int code, String message) {
        // The dialog is dismissed first. The message is toasted only if non-empty, and the
        // no-detail tip is always shown through showError.
        DialogHelper.getInstance().dismissLoading();
        if (!CommonHelper.getInstance().isEmpty(message)) {
            CommonHelper.getInstance().showToast(activity, message);
        }
        activity.showError(new Exception(activity.noCinemaDetailTips), false);
    }
}
