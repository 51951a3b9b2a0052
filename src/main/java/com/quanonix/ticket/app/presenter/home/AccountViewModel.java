/*
 * Backs an account screen. On construction it wraps the account that AccountManager currently
 * holds in an AccountVo, publishes it through the observable account field, and looks up the
 * account and banner services. Requests are tagged with this object's hashCode, which onStop uses
 * to cancel whatever either service still has pending.
 */
package com.quanonix.ticket.app.presenter.home;

import android.content.Intent;
import android.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.BannerService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.biz.service.impl.BannerServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.login.AccountManager;

public class AccountViewModel extends ActivityViewModel {

    private AccountService accountService;
    private BannerService requestService;

    public AccountViewModel(TicketBaseActivity activity) {
        super(activity);

        // The account field is declared further down, but field initializers run before the
        // constructor body, so it is already non-null here.
        account.set(new AccountVo(AccountManager.getInstance().getCurrentAccount()));

        // Each service is resolved by its interface name, with the implementation class name
        // passed alongside.
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(),
                AccountServiceImpl.class.getName());
        requestService = (BannerService) ShawshankServiceManager.getSafeShawshankService(BannerService.class.getName(),
                BannerServiceImpl.class.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public ObservableField<AccountVo> account = new ObservableField<>();


    @Override
    public void finishActivity() {
        super.finishActivity();
    }

    @Override
    public void onStop() {
        super.onStop();
        accountService.cancel(hashCode());
        requestService.cancel(hashCode());
    }
}
