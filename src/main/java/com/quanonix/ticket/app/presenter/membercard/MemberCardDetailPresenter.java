/*
 * Drives the member-card detail screen. It takes the card from saved state or the launching
 * intent, shows its fields, and hands the card in a Bundle to the password-change, recharge,
 * record and coupon screens. It also runs the reload and unbind requests. Generic base hooks carry
 * these actions: loadData, refresh, showLoading and showError navigate, hideLoading starts an
 * unbind, and showEmpty reloads the card. Both requests share one tag, so cancelRequests stops
 * either. handleIntent should run first, because it creates the callbacks that both requests use.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.controller.BaseMemberCardDetailPresenter;
import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.MemberCardApi;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

public class MemberCardDetailPresenter extends BaseMemberCardDetailPresenter {
    private ServiceCallback<MemberCardMo> memberCardCallback;
    /**
     * The card being shown. It is package-visible so LoadMemberCardCallback can replace it after a
     * reload, and it is the source of every Bundle this presenter builds.
     */
    MemberCardVo memberCard;
    /**
     * Tag sent with every request, taken from hashCode() when the presenter is constructed, so one
     * cancel call stops all of this presenter's requests.
     */
    private int requestTag = hashCode();
    private ServiceCallback<BaseMo> unbindCallback;
    private MemberCardService service;

    @Override
    protected void handleIntent(Bundle bundle, Intent intent) {
        // After a recreation the saved state is used, but a card already held in memory is kept
        // rather than replaced by the saved copy.
        if (bundle != null) {
            if (this.memberCard == null) {
                this.memberCard = (MemberCardVo) bundle.get("memberCard");
            }
        } else if (intent != null) {
            this.memberCard = (MemberCardVo) intent.getSerializableExtra("memberCard");
        }
        this.service = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardApi.class.getName());
        // Shows nothing if neither source supplied a card, but the service and callbacks are still
        // set up.
        showMemberCardInfo();
        initCallbacks();
    }

    final void showMemberCardInfo() {
        if (isViewAttached() && this.memberCard != null) {
            // The charge flag is lowercased before it reaches the view, so getChargeFlg() must be
            // non-null here.
            this.getView().receiveBaseMemberCardInfo(
                    this.memberCard.getCardNumber(),
                    this.memberCard.getCardCinemaName(),
                    this.memberCard.getCardUserName(),
                    this.memberCard.getMobile(),
                    this.memberCard.getBirthday(),
                    this.memberCard.getIdCard(),
                    this.memberCard.getChargeFlg().toLowerCase(),
                    this.memberCard.getStatus(),
                    this.memberCard.getDecription(),
                    this.memberCard.getValidate(),
                    this.memberCard.getShowBalance(),
                    this.memberCard.getConsumeIntegral(),
                    MemberCardPresenter.getInstance().getPriority(this.memberCard)
            );
            // Recharge is disabled when the card's recharge flag is "N" or its grade type is "T";
            // either condition alone is enough.
            if ("N".equals(this.memberCard.getCanChargeFlg()) || "T".equals(this.memberCard.getGradeType())) {
                this.getView().showCantRecharge();
            }
        }
    }

    private void initCallbacks() {
        this.unbindCallback = new UnbindMemberCardCallback(this);
        this.memberCardCallback = new LoadMemberCardCallback(this);
    }

    @Override
    public void loadData() {
        // Each navigation method copies the current card into a new Bundle under "memberCard", the
        // same key handleIntent reads back.
        if (isViewAttached() && this.memberCard != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("memberCard", this.memberCard);
            this.getView().gotoChangeMemberCardPassword(bundle);
        }
    }

    @Override
    public void refresh() {
        if (isViewAttached() && this.memberCard != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("memberCard", this.memberCard);
            this.getView().gotoMemberCardRecharge(bundle);
        }
    }

    @Override
    public void showLoading() {
        if (isViewAttached() && this.memberCard != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("memberCard", this.memberCard);
            this.getView().gotoMemberCardRecord(bundle);
        }
    }

    @Override
    public void hideLoading() {
        // Obtains the service again if it has not been set yet, as showEmpty also does.
        if (this.service == null) {
            this.service = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardApi.class.getName());
        }
        // Without a stored password the user has to enter it before unbinding
        if (CommonHelper.getInstance().isEmpty(this.memberCard.getPassword())) {
            this.getView().popupInputPassWindow(this.memberCard.getCardNumber());
            return;
        }
        // Unbinds with the stored password, reporting through unbindCallback, which was created in
        // initCallbacks.
        this.service.unbindMemberCard(this.requestTag, this.memberCard.getCardCinemaLinkId(), this.memberCard.getCardNumber(), this.memberCard.getPassword(), this.unbindCallback);
    }

    /**
     * Sends the same unbind request as hideLoading, but with a password passed in rather than the
     * stored one.
     */
    @Override
    public void loadCardNo(String password) {
        // Unlike hideLoading, this does not obtain the service itself, so handleIntent or
        // hideLoading must already have set it.
        this.service.unbindMemberCard(this.requestTag, this.memberCard.getCardCinemaLinkId(), this.memberCard.getCardNumber(), password, this.unbindCallback);
    }

    @Override
    public MemberCardVo getCardVo() {
        return this.memberCard;
    }

    @Override
    public Bundle extractBundle(Bundle bundle) {
        bundle.putSerializable("memberCard", this.memberCard);
        return bundle;
    }

    @Override
    public void showEmpty() {
        if (this.service == null) {
            this.service = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardApi.class.getName());
        }
        // The reload reports through memberCardCallback, which rejects a response for a different
        // card number and keeps the local password.
        if (this.memberCard != null) {
            this.service.getMemberCard(this.requestTag, this.memberCard.getCardCinemaLinkId(), this.memberCard.getCardNumber(), this.memberCard.getPassword(), this.memberCardCallback);
        }
    }

    @Override
    public void showError() {
        if (isViewAttached()) {
            Bundle bundle = new Bundle();
            // Unlike the other navigation methods, this one builds the Bundle even when memberCard
            // is null.
            bundle.putSerializable("memberCard", this.memberCard);
            this.getView().gotoCouponList(bundle);
        }
    }

    @Override
    public void cancelRequests(boolean isFinishing) {
        super.cancelRequests(isFinishing);
        // Cancels any pending reload or unbind by the shared tag, so the service must already be
        // set.
        this.service.cancel(this.requestTag);
    }
}
