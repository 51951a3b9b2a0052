/*
 * Shows the user's messages through MyMessageViewModel. Unlike the sibling screens, the base
 * onCreate runs first, with both binding and presenter still null. The layout is then inflated,
 * and the presenter is created, given the activity and set on the binding. The title follows, and
 * loadMessages runs last, once the binding already holds the view model.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.MyMessageViewModel;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.databinding.MineMessagesBinding;

public class MineMessagesActivity extends TicketActivity<MineMessagesBinding> {

    MyMessageViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // During this call both binding and getActivityCallbacks are still null.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_messages);
        presenter = new MyMessageViewModel();
        presenter.setActivity(this);
        binding.setViewModel(presenter);
        initTitle();
        presenter.loadMessages();
    }

    public void initTitle() {
        binding.setText(getResources().getString(R.string.mine_message));
    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Open DialogHelper dialogs are dismissed before the binding is released.
        DialogHelper.getInstance().dismissAll();
        binding.unbind();
    }
}
