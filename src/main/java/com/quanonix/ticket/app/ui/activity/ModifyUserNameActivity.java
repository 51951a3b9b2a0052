/*
 * Lets the user change their nickname through the account service. onCreate binds the layout,
 * obtains the account service, reads an AccountVo from the intent extras and prefills the input
 * with its nickname. submitUserName validates the trimmed input and sends an update request tagged
 * with this activity's hashCode, answered through a ModifyUserNameCallback. finishWithResult
 * returns the trimmed name as the "userName" extra with RESULT_OK, and onDestroy dismisses the
 * loading dialog and cancels requests under the same tag.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.ModifyUsernameBinding;

/**
 * 修改用户名
 * 
 * 
 */
public class ModifyUserNameActivity extends TicketActivity<ModifyUsernameBinding> {

    /**
     * Holds the nickname loaded from accountVo; the submitted name is read from the input view,
     * not from this field.
     */
    private String nickname = "";

    private ServiceCallback<BaseMo> serviceCallback;

    private AccountService accountService;

    private AccountVo accountVo;

    /**
     * Given this activity and bound as the header's cancel click listener in initView.
     */
    private View.OnClickListener ensureListener = new ModifyUserNameBackClick(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_username);
        super.onCreate(savedInstanceState);
        // The service is requested by the AccountService and AccountServiceImpl class names and
        // cast to AccountService.
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(
                AccountService.class.getName(), AccountServiceImpl.class.getName());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras accountVo stays null, and initView leaves the input empty.
            accountVo = (AccountVo) bundle.getSerializable("accountVo");
        }

        // The callback has to exist before any submit, because submitUserName passes it to the
        // service.
        createServiceCallback();
        initView();
    }

    /**
     * 修改用名称接口监听
     * 
     */
    private void createServiceCallback() {
        serviceCallback = new ModifyUserNameCallback(this);
    }

    /**
     * 界面初始化
     * 
     */
    private void initView() {
        binding.setTitle(getString(R.string.user_name));
        binding.setSubtitle(getString(R.string.ensure));
        binding.setCancelClickListener(ensureListener);
        if (!CommonHelper.getInstance().isEmpty3(accountVo)) {
            nickname = accountVo.getNickname();
            binding.editUserName.setText(nickname);
        }
    }

    final void submitUserName() {
        if (checkUserName()) {
            // This is the same trimmed text checkUserName just accepted; only the first request
            // argument is set and the other five are null.
            String userNameInput = binding.editUserName.getText().toString().trim();
            UpdateAccountInfoRequestMo accountModifyMo = new UpdateAccountInfoRequestMo(userNameInput, null, null, null,
                    null, null);
            // hashCode tags the request so onDestroy can cancel it with the same value.
            accountService.updateAccountInfo(hashCode(),
                    accountModifyMo, serviceCallback);
        }

    }

    final void finishWithResult() {
        Intent intent = new Intent();
        // Trimming again gives the caller the same text that was submitted, as long as the field
        // has not changed since.
        intent.putExtra("userName", binding.editUserName.getText().toString().trim());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private boolean checkUserName() {
        String userNameInput = binding.editUserName.getText().toString().trim();

        boolean success = true;

        // Rules are checked in order and only the first failure shows a toast: "  ab " trims to
        // "ab", length 2, passes both length checks and goes on to the letter-or-Chinese check,
        // while a 9-character name fails with the length-over message.
        if (userNameInput.length() < 1) {
            success = false;
            CommonHelper.getInstance().showToastMessage(
                    getString(R.string.user_name_length_insufficient));
        } else if (userNameInput.length() > 8) {
            success = false;
            CommonHelper.getInstance().showToastMessage(
                    getString(R.string.user_name_length_over));
        } else if (!CommonHelper.getInstance().isLetterOrChinese(userNameInput)) {
            success = false;
            CommonHelper.getInstance().showToastMessage(
                    getString(R.string.illegal_user_name));
        }

        return success;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogHelper.getInstance().dismissLoading();
        // Uses the same hashCode tag as submitUserName, so requests made from this screen are
        // cancelled when it is destroyed.
        accountService.cancel(hashCode());
    }

}
