/*
 * Shows the user account screen. It inflates and binds fragment_user, builds an AccountViewModel2
 * holding the current account, connects an AccountPresenter to that model and the activity, and
 * gives both to the binding. initViews must run before initListeners, and both before initData,
 * because each step uses what the previous one created. Each resume reloads the account through
 * the presenter.
 */
package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.logic.AccountView;
import com.quanonix.ticket.app.presenter.logic.impl.AccountPresenter;
import com.quanonix.ticket.app.presenter.home.AccountViewModel2;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.databinding.FragmentUserBinding;

public class NewUserFragment extends BaseFragment<FragmentUserBinding> {

    private AccountViewModel2 userPresenter;
    private AccountView dataPresenter;

    @Override
    public int getToolbarId() {
        return R.id.fu_layout;
    }

    @Override
    public int getHeaderHeightRes() {
        return R.dimen.common_layout_height_zero;
    }

    @Override
    protected void onPreCreateView() {
        // Inflated with a null parent, so root layout attributes from the XML are not applied
        // until a parent adds the view.
        binding = FragmentUserBinding.bind(getActivity().getLayoutInflater().inflate(R.layout.fragment_user, null));
    }

    @Override
    protected void initViews() {
        userPresenter = new AccountViewModel2();
        userPresenter.setAccount(new AccountVo(AccountManager.getInstance().getCurrentAccount()));
    }


    @Override
    protected void initListeners() {
        dataPresenter = new AccountPresenter();
        dataPresenter.setViewModel(userPresenter);
        dataPresenter.setActivity(getActivity());
    }

    @Override
    protected void initData() {
        binding.setUserViewModel(userPresenter);
        binding.setPresenter(dataPresenter);
    }

    @Override
    public void onResume() {
        // Skips the reload if initListeners has not yet created the presenter.
        if (dataPresenter != null)
            dataPresenter.loadAccount();
        super.onResume();
    }
}
