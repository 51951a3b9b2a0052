package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vModel.PrefabCardDetailVo;
import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

/**
 * Loads prefab card detail for one cinema-grade pair; code holds the hash of that pair's cache
 * key.
 */
class PreFabricatedCallback extends EmptyPayCallback<MemberCardPreFabricatedDetailMo> {

    final MemberCardApplyPresenter presenter;

    PreFabricatedCallback(MemberCardApplyPresenter presenter, int eventId) {
        super(eventId);
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (presenter.isViewAttached()) {
            // The old detail is dropped so submitApply cannot use details from the previous grade.
            presenter.preFabricatedDetail = null;
            presenter.getView().loadingCardPreFabricatedDetail();
        }
    }

    @Override
    public void onSuccess(MemberCardPreFabricatedDetailMo detail) {
        super.onSuccess(detail);
        // Cached under its own key even when the reply is stale; it only becomes the current
        // detail and reaches the view and the total when the key still matches.
        PrefabCardDetailVo vo = new PrefabCardDetailVo(detail);
        presenter.preFabricatedCache.put(code, vo);

        if (presenter.buildCacheKey().hashCode() == code) {
            presenter.preFabricatedDetail = vo;
            presenter.applyPreFabricatedDetail(presenter.preFabricatedDetail);
        }
    }

    @Override
    public void onFail(int requestCode, int callVal, String errorDes) {
        super.onFail(requestCode, callVal, errorDes);
        if (presenter.isViewAttached()) {
            presenter.getView().loadingCardPreFabricatedDetailFail(errorDes);
        }
    }
}
