package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeList;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

import java.util.List;

/**
 * Loads grades for one cinema; code holds the hash of that cinema's link id.
 */
class GradeListCallback extends EmptyPayCallback<List<MemberCardGradeMo>> {

    final MemberCardApplyPresenter presenter;

    GradeListCallback(MemberCardApplyPresenter presenter, int eventId) {
        super(eventId);
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (presenter.isViewAttached()) {
            // Any earlier grade is cleared while the new list loads, as it may not belong to this
            // cinema.
            presenter.selectedGrade = null;
            presenter.getView().loadingGrades();
        }
    }

    @Override
    public void onSuccess(List<MemberCardGradeMo> cards) {
        super.onSuccess(cards);
        MemberCardGradeList memberCards = new MemberCardGradeList(cards);
        // Cached even when empty or no longer current, so returning to that cinema needs no new
        // request.
        presenter.gradeListCache.put(code, memberCards);
        // A reply for a cinema the user has since left is not shown; the no-grades message
        // appears only when no cinema is selected.
        if (presenter.selectedCinema != null &&
                presenter.selectedCinema.getCinemaLinkId().hashCode() == code) {
            presenter.showGradeOptions(memberCards.gradeDescs);
        } else if (presenter.selectedCinema == null) {
            if (presenter.isViewAttached())
                presenter.getView().noGradesDate();
        }
    }

    @Override
    public void onFail(int requestCode, int callVal, String errorDes) {
        super.onFail(requestCode, callVal, errorDes);
        if (presenter.isViewAttached()) {
            presenter.getView().loadingGradesFail(errorDes);
        }
    }
}
