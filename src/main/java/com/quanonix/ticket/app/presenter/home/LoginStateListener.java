/*
 * Login callback that ModifyPasswordViewModel hands to AccountManager.logoutWithListener; it takes
 * no action on either outcome.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.common.login.callback.LoginCallback;

class LoginStateListener implements LoginCallback {

    final ModifyPasswordViewModel viewModel;

    LoginStateListener(ModifyPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }


}
