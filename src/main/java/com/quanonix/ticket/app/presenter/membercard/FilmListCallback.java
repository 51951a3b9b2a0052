/*
 * Handles the hot-film list request for FilmListPresenter: it shows and hides the loading dialog,
 * renders the list as category 1, which equals TAB_HOT, and on failure resets the stored list and
 * shows empty states. On the first successful load it also starts a one-off chain, BlurBitmapFunc
 * on an io thread and then BlurBitmapAction on the main thread, to fetch and show the skin image.
 * All view work is guarded by isViewAttached.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.text.TextUtils;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.app.presenter.vModel.FilmListVo;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class FilmListCallback implements ServiceCallback<List<FilmSimpleMo>> {

    final FilmListPresenter presenter;

    FilmListCallback(FilmListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        if (presenter.isViewAttached()) {
            ((FFilmListVInterface) presenter.getView()).showLoadingDialog(presenter.loadingText);
        }
    }

    @Override
    public void onHit(boolean complete, List<FilmSimpleMo> response) {
        // A cache hit fills the screen but leaves hotFilmList unchanged, so tab switches still
        // rely on the last network result.
        if (presenter.isViewAttached() && complete) {
            presenter.showFilmList(response, 1, true);
            ((FFilmListVInterface) presenter.getView()).cancelLoadingDialog();
        }
    }

    @Override
    public void onSuccess(List<FilmSimpleMo> response) {
        if (presenter.isViewAttached()) {
            presenter.hotFilmList = response;
            presenter.showFilmList(response, 1, true);
            ((FFilmListVInterface) presenter.getView()).cancelLoadingDialog();
            // firstLoad is cleared before the skin checks, so the skin image is attempted at most
            // once per presenter even when the checks fail.
            if (presenter.firstLoad) {
                presenter.firstLoad = false;
                final SkinVO skinVO = PreferenceHelper.getObject(TicketApplication.getInstance(), "com.quanonix.data.SKIN_VO", SkinVO.class);
                final Skin skin = (Skin) TicketBaseApplication.getInstance().skin;
                // The chain starts only with a valid stored SkinVO and a skin whose falling
                // address is non-empty; the value emitted by just is not used by BlurBitmapFunc.
                if (skinVO != null && skinVO.isValid() && skin != null && !TextUtils.isEmpty(skin.falling)) {
                    Observable.just("")
                            .subscribeOn(Schedulers.io())
                            .map(new BlurBitmapFunc(this, skin))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BlurBitmapAction(this));
                }
            }
        }
    }

    @Override
    public void onFail(int errorCode, int httpCode, String msg) {
        if (presenter.isViewAttached()) {
            presenter.hotFilmList = null;
            ((FFilmListVInterface) presenter.getView()).cancelLoadingDialog();
            if (!CommonHelper.getInstance().isEmpty(msg)) {
                ((FFilmListVInterface) presenter.getView()).showTips(msg);
            }
            // Under either config flag the hot gallery is reset with a null list before the empty
            // state is shown.
            if (presenter.isRefreshable() || presenter.isLoading()) {
                ((FFilmListVInterface) presenter.getView()).setHotFilmData(new FilmListVo(presenter.hotFilmList, "filmTypeHot"));
                ((FFilmListVInterface) presenter.getView()).showNoFilmGalleryData();
            }
            ((FFilmListVInterface) presenter.getView()).showNoData(new Exception(presenter.emptyText), false);
        }
    }
}
