/*
 * Hosts a password-change screen whose behaviour comes from a view model class named in the
 * launching intent. onCreate inflates the data-binding layout, extracts the request holder from
 * the intent, instantiates the named view model through its no-argument constructor, attaches this
 * activity and the request, and binds it to the layout. getActivityCallbacks hands that same
 * instance to the base class.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.args.ViewModelRequestHolder;
import com.quanonix.ticket.app.presenter.args.ViewModelRequestIntentBuilder;
import com.quanonix.ticket.app.presenter.home.ChangePasswordViewModel;
import com.quanonix.ticket.databinding.ModifyPasswordBinding;

/**
 * 设置密码
 * 
 */
public class ModifyPasswordActivity extends TicketActivity<ModifyPasswordBinding> {

    ChangePasswordViewModel presenter;

    @Override
    public BaseViewModel getActivityCallbacks() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so it already exists while the base
        // class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password);
        super.onCreate(savedInstanceState);
        ViewModelRequestHolder argsHolder = ViewModelRequestIntentBuilder.extractFromIntent(getIntent());

        Class<? extends ChangePasswordViewModel> viewModelClazz = argsHolder.viewModelClass;
        try {
            // newInstance needs an accessible no-argument constructor; if creation or setup
            // throws, the trace is printed and getPresenter may return null.
            presenter = viewModelClazz.newInstance();
            presenter.setActivity(this);
            presenter.request = argsHolder.request;
            binding.setViewModel(presenter);
            // The header shows the view model's title.
            binding.setHint(presenter.title);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public ChangePasswordViewModel getPresenter() {
        return presenter;
    }

}
