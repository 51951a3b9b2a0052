/*
 * Specializes the change-password screen for member-card passwords. It sets fixed six-character
 * bounds, its own hint and its own title. Requests go through MemberCardService, with
 * ModifyMemberCardPasswordCallback handling the result. Requests are tagged with hashCode, which
 * onStop uses to cancel them.
 */
package com.quanonix.ticket.app.presenter.home;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.MemberCardApi;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

public class ModifyMemberCardPasswordViewModel extends ChangePasswordViewModel {

    ServiceCallback<BaseMo> saveCallback;

    MemberCardService cardPasswordService;

    {
        saveCallback = new ModifyMemberCardPasswordCallback(this);
        cardPasswordService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(
                MemberCardService.class.getName(), MemberCardApi.class.getName());
    }

    public ModifyMemberCardPasswordViewModel() {
        // Both bounds are 6, so only a password of exactly that length falls inside the range.
        minLength = maxLength = 6;
        hintResId.set(18);
        title = TicketApplication.getResString(R.string.modify_card_pass);
    }

    @Override
    public void submit() {
        // The request comes from the inherited request field and is cast, so that field must
        // already hold a ModifyMemberCardPasswordRequest. Passwords go out as entered, without the
        // getMd5 step that ModifyPasswordViewModel applies.
        if (validateInput()) {
            ModifyMemberCardPasswordRequest modifyRequest =
                    (ModifyMemberCardPasswordRequest) this.request;
            modifyRequest.newPassword = newPassword.get();
            modifyRequest.oldPassword = oldPassword.get();

            cardPasswordService.modifyPassword(hashCode(), modifyRequest, saveCallback);
        }
    }

    @Override
    public void onStop() {
        DialogHelper.getInstance().dismissAll();
        cardPasswordService.cancel(hashCode());
    }
}
