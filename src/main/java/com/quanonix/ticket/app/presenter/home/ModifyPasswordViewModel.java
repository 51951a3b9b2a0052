/*
 * Account password change screen built on ChangePasswordViewModel. submit validates the input,
 * passes both passwords through SecurityUtils.getMd5 and sends them with
 * AccountService.updateAccountInfo; ModifyPasswordCallback handles the reply. On success that
 * callback calls closeAfterModify and then logout, which together end the current session and
 * close the screen. Requests carry this object's hashCode, which onStop cancels.
 */
package com.quanonix.ticket.app.presenter.home;

import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.ModifyPasswordRequest;
import com.quanonix.ticket.biz.requestMo.ModifyPasswordRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.login.callback.LoginCallback;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

public class ModifyPasswordViewModel extends ChangePasswordViewModel {


    private ServiceCallback<BaseMo> modifyCallback;

    private LoginCallback loginListener;
    private AccountService modifyService;

    {
        modifyCallback = new ModifyPasswordCallback(this);
        loginListener = new LoginStateListener(this);
    }

    public ModifyPasswordViewModel() {
        // Length bounds are 6 to 18.
        maxLength = 18;
        minLength = 6;
        modifyService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());
    }

    /**
     * Calls addLoginListenerAndFetchSid with true and no listener; ModifyPasswordCallback runs
     * this right after closeAfterModify.
     */
    final void logout() {
        AccountManager.getInstance().addLoginListenerAndFetchSid(true, null);
    }

    final void closeAfterModify() {
        // Registers LoginStateListener for this logout, then calls logout2 and finishes the
        // activity.
        AccountManager.getInstance().logoutWithListener(this.loginListener);
        AccountManager.getInstance().logout2();
        this.activity.finish();
    }

    @Override
    public void submit() {

        if (validateInput()) {
            ModifyPasswordRequest modifyRequest;
            // Unlike the member-card variant, a missing request is replaced with a new one, so
            // submit works without a preset request.
            if (this.request == null) {
                modifyRequest = new ModifyPasswordRequest();
            } else {
                modifyRequest = (ModifyPasswordRequest) this.request;
            }

            // Both fields hold the output of SecurityUtils.getMd5 rather than the entered text.
            modifyRequest.newPassword = SecurityUtils.getMd5(newPassword.get());
            modifyRequest.oldPassword = SecurityUtils.getMd5(oldPassword.get());
            modifyService.updateAccountInfo(hashCode(), new ModifyPasswordRequestMo(modifyRequest), modifyCallback);
        }
    }

    @Override
    public void onStop() {

        DialogHelper.getInstance().dismissAll();
        modifyService.cancel(hashCode());
    }
}
