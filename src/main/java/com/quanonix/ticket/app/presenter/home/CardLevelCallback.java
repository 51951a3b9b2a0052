/*
 * Handles the card-level request that CardLevelPresenter2.loadLevelInfo starts. A loading dialog
 * is shown before the call, and onHit, onSuccess and onFail each dismiss it. On success the model
 * is wrapped in a CardLevelInfoVo and written into the presenter's observable fields. The rights
 * list is then rebuilt as current-level rights followed by next-level rights. On failure the
 * message is logged and the presenter's loadingState is configured through LoginParamsBinder with
 * an error message and a network-error icon.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CardLevelInfoVo;
import com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

class CardLevelCallback implements ServiceCallback<CardLevelInfoMo> {

    final CardLevelPresenter2 presenter;

    CardLevelCallback(CardLevelPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        if (presenter.activity != null) {
            DialogHelper.getInstance().
                    showLoading(presenter.activity,
                            TicketBaseApplication.getResString(R.string.confirm_order_loading),
                            false);
        }
    }

    @Override
    public void onHit(boolean isNewData, CardLevelInfoMo cardLevelInfoMo) {
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void onSuccess(CardLevelInfoMo cardLevelInfoVo) {
        if (!CommonHelper.getInstance().isEmpty3(cardLevelInfoVo)) {
            CardLevelInfoVo mCardLevelInfoVo = new CardLevelInfoVo(cardLevelInfoVo);
            // levelInfo must be set before refreshNextLevelTip runs, because that method reads
            // every value it shows through levelInfo.get().
            presenter.levelInfo.set(mCardLevelInfoVo);
            presenter.percentage.set(mCardLevelInfoVo.getNextPercentage());
            presenter.refreshNextLevelTip();

            // The first item of each group carries the group's section title, and its last item is
            // flagged isLast. With three current rights, index 0 gets the title and index 2 gets
            // isLast. With one right, the same item gets both.
            if (mCardLevelInfoVo.getCurrentRights().size() > 0) {
                List<CardLevelRightsInfoVo> rightsInfoVo = new ArrayList<>();
                for (CardLevelRightsInfo rightsInfo : mCardLevelInfoVo.getCurrentRights()) {
                    CardLevelRightsInfoVo vo = new CardLevelRightsInfoVo(rightsInfo);
                    rightsInfoVo.add(vo);
                }
                rightsInfoVo.get(0).setRightsTitle(TicketBaseApplication.getResString(R.string.mine_cur_privilege));
                rightsInfoVo.get(rightsInfoVo.size() - 1).isLast = true;
                // Current rights replace whatever the list held before, so the next-level group
                // below is appended after them.
                presenter.rights.clear();
                presenter.rights.addAll(rightsInfoVo);
            }

            if (mCardLevelInfoVo.getNextRights().size() > 0) {
                List<CardLevelRightsInfoVo> rightsInfoVo = new ArrayList<>();
                for (CardLevelRightsInfo rightsInfo : mCardLevelInfoVo.getNextRights()) {
                    CardLevelRightsInfoVo vo = new CardLevelRightsInfoVo(rightsInfo);
                    rightsInfoVo.add(vo);
                }
                rightsInfoVo.get(0).setRightsTitle(TicketBaseApplication.getResString(R.string.mine_next_level_privilege));
                rightsInfoVo.get(rightsInfoVo.size() - 1).isLast = true;
                presenter.rights.addAll(rightsInfoVo);
            }

        }
        // Loading is dismissed and the empty state cleared even when isEmpty3 rejected the model
        // and no field was updated.
        DialogHelper.getInstance().dismissLoading();
        presenter.loadingState.setEmpty(false);
    }

    @Override
    public void onFail(int bizCode, int httpCode, String bizMessage) {
        Logger.debug(CardLevelPresenter2.TAG, "getAccountLevel-->onFail:bizMessage=" + bizMessage);
        DialogHelper.getInstance().dismissLoading();
        // The server message gets a retry hint appended before it becomes the page's error text.
        LoginParamsBinder.configure(presenter.loadingState, bizMessage + ",请刷新重试", true, true, R.mipmap.net_work_error);
    }
}
