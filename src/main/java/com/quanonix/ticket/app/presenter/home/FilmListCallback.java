/*
 * Turns the reply to the commentable-films request into presenter state. A loading dialog is shown
 * before the call. On success, each model becomes a view object carrying the presenter's growth
 * value, and the list goes to the adapter, or the empty page is set up when nothing came back. On
 * failure, the error message is shown with the network-error image.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.List;

class FilmListCallback implements ServiceCallback<List<FilmSimpleMo>> {

    final CommentFilmsPresenter presenter;

    FilmListCallback(CommentFilmsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(presenter.activity, "", true);
    }

    @Override
    public void onHit(boolean success, List<FilmSimpleMo> result) {
        // Only a successful hit is treated as data and sent through onSuccess, while an
        // unsuccessful hit does nothing here.
        if (success) onSuccess(result);
    }

    @Override
    public void onSuccess(List<FilmSimpleMo> result) {
        DialogHelper.getInstance().dismissLoading();
        // The list is cleared before refilling, so a repeated load replaces entries instead of
        // appending them. The adapter then receives this same list.
        presenter.films.clear();

        // A null list and an empty list both take the empty-page branch.
        if (result != null && result.size() > 0) {
            presenter.state.setEmpty(false);
            for (FilmSimpleMo f : result) {
                FilmSimpleVo vo = new FilmSimpleVo(f);
                vo.setGrowthValue(presenter.growthSource.value);
                presenter.films.add(vo);
            }
            presenter.adapter.replaceItems(presenter.films);
        } else {
            // 没有待评论的影片时显示空页面
            LoginParamsBinder.configure(
                    presenter.state,
                    TicketApplication.getResString(R.string.empty_common),
                    true,
                    true,
                    R.mipmap.empty_comment
            );
        }
    }

    @Override
    public void onFail(int errType, int errCode, String msg) {
        DialogHelper.getInstance().dismissLoading();
        // The failure message from the service becomes the page text, paired with the
        // network-error image.
        LoginParamsBinder.configure(presenter.state, msg, true, true, R.mipmap.net_work_error);
    }
}
