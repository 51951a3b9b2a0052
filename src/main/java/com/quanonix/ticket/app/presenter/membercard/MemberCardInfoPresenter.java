/*
 * Backs a screen describing a member-card grade. onIntent takes the card from the intent, shows it
 * and calls loadMemberCardInfo; MemberCardInfoCallback then stores the reply in memberCardInfo.
 * The selected cinema is parsed from JSON in preferences. It supplies the link id for cards
 * without their own, the name in the protocol message, and the cinema for the apply screen.
 * release opens the list of supporting cinemas once info has arrived, and loadCards opens the
 * apply screen preset with this card's grade. The service is obtained in loadMemberCardInfo, so
 * cancelRequests depends on that having run.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.MemberCardContract.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.logic.loader.ListenerLoader;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.activity.CardSupportCinemaListActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardApplyActivity;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.MemberCardApi;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.JsonUtil;

import java.util.ArrayList;

public class MemberCardInfoPresenter extends MemberCardPresenter {
    Context context;
    CinemaVo cinema;
    /**
     * Set by MemberCardInfoCallback on a non-null response. Until then it stays null, which makes
     * release do nothing.
     */
    MemberCardInfoVo memberCardInfo;
    MemberCardVo memberCard;
    MemberCardService service;
    ServiceCallback<MemberCardInfoMo> infoCallback;

    public MemberCardInfoPresenter(Context context) {
        // Created once per presenter and reused for every info request.
        this.infoCallback = new MemberCardInfoCallback(this);
        this.context = context;
    }

    @Override
    public CinemaVo getCinema() {
        // Parsed from preferences on first use and cached, so later calls return the same object
        // even if the stored cinema changes.
        if (this.cinema == null) {
            this.cinema = JsonUtil.fromJson(PreferenceHelper.getString(this.context, "com.quanonix.data.CINEMA_VO"), CinemaVo.class);
        }
        return this.cinema;
    }

    void loadMemberCardInfo() {
        this.service = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardApi.class.getName());
        String cinemaLinkId = this.memberCard.getCardCinemaLinkId();
        // Cards without a cinema link use the currently selected cinema
        if (TextUtils.isEmpty(cinemaLinkId)) {
            // Here the preference is parsed afresh rather than through the cached getCinema().
            cinemaLinkId = JsonUtil.fromJson(PreferenceHelper.getString(this.context, "com.quanonix.data.CINEMA_VO"), CinemaVo.class).getCinemaLinkId();
        }
        // The request is tagged with hashCode(), the same value cancelRequests passes to cancel.
        this.service.getMemberCardInfo(hashCode(), this.memberCard.getGradeId(), cinemaLinkId, this.infoCallback);
        getView().showLoading();
        getView().dismissDialog();
        // Formats the current cinema's name into the protocol string resource and passes false
        // along with it.
        getView().showMessage(this.context.getString(R.string.card_protocol_name, new Object[]{getCinema().getName()}), false);
    }

    @Override
    public void release() {
        if (this.memberCardInfo != null) {
            // The cinema list is cast to ArrayList so it is put as a Serializable extra; the cast
            // throws if the getter returns another List type.
            this.context.startActivity(new Intent(this.context, CardSupportCinemaListActivity.class).putExtra("com.quanonix.data.SUPPORT_CINEMAS", (ArrayList) this.memberCardInfo.getCinemas()));
        }
    }

    @Override
    public void loadCards() {
        CinemaVo cinemaVo = JsonUtil.fromJson(PreferenceHelper.getString(this.context, "com.quanonix.data.CINEMA_VO"), CinemaVo.class);
        MemberCardGradeMo memberCardGradeMo = new MemberCardGradeMo();
        // Only the grade id and description are copied into the grade model that the apply screen
        // receives.
        memberCardGradeMo.gradeId = this.memberCard.getGradeId();
        memberCardGradeMo.gradeDesc = this.memberCard.getGradeDesc();
        this.context.startActivity(new Intent(this.context, MemberCardApplyActivity.class).putExtra("selectCinema", cinemaVo).putExtra("giveMemberCardApplyLogicName", ListenerLoader.DEFAULT_NAME).putExtra("selectGrade", new MemberCardGradeVo(memberCardGradeMo)));
    }

    @Override
    public void onIntent(Intent intent) {
        // The card must be present, because loadMemberCardInfo reads it without a null check.
        this.memberCard = (MemberCardVo) intent.getSerializableExtra("memberCard");
        if (isViewAttached()) {
            getView().showCard(this.memberCard);
        }
        // The info request starts whether or not a view is attached.
        loadMemberCardInfo();
    }

    @Override
    public void cancelRequests(boolean isFinishing) {
        this.service.cancel(hashCode());
        super.cancelRequests(isFinishing);
    }
}
