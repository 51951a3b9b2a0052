/*
 * Message list screen. Messages are reloaded through AccountService.getMyMessages on every
 * onResume or refresh, and MyMessageCallback fills the bound list, the empty flag and the page
 * state. Requests use this object's hashCode, which onStop cancels.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.binding.model.ActivityResult;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MessageVo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class MyMessageViewModel extends ActivityViewModel {

    public ObservableField<ActivityResult> activityResult = new ObservableField<>();

    public List<MessageVo> messages = new ObservableArrayList<>();
    public final ItemView itemBinding = ItemView.of(98, R.layout.listitem_my_message);

    public ObservableBoolean empty = new ObservableBoolean(true);
    public PageState pageStatus = new PageState();

    private AccountService messageService;


    public MyMessageViewModel() {

        messageService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(),
                AccountServiceImpl.class.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because loading happens on resume, returning to the screen always fetches the messages
        // again.
        loadMessages();
    }

    public void loadMessages() {
        // Skips the request when the service lookup returned null.
        if (this.messageService != null) {
            messageService.getMyMessages(hashCode(), new MyMessageCallback(this));
        }
    }

    @Override
    public void finishActivity() {
        // Neither calls super nor finishes here; it publishes RESULT_OK with an empty Intent
        // through activityResult for whatever observes that field.
        activityResult.set(new ActivityResult(Activity.RESULT_OK, new Intent()));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the message request tagged with the same hashCode that loadMessages used.
        messageService.cancel(hashCode());
    }

    public void refresh() {
        loadMessages();
    }
}
