/*
 * Edit screen for the account email. onCreate inflates the layout, gets an AccountService from
 * ShawshankServiceManager and reads an optional serializable accountVo from the intent extras. It
 * then pre-fills the edit box with that account's email. submitEmail checks the trimmed input and
 * sends an account update with only the email set, tagged with this activity's hashCode, and
 * ModifyEmailCallback receives the outcome. returnResult sends the trimmed email back under
 * "email" with RESULT_OK and finishes, and onDestroy cancels requests under the same tag.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.ActivityModifyEmailBinding;

/**
 * 修改Email页面
 */
public class ModifyEmailActivity extends TicketActivity<ActivityModifyEmailBinding> {
    private AccountService emailService;

    private AccountVo accountVo;
    /**
     * Starts empty and is replaced by the account's email only when accountVo is present.
     */
    private String email = "";//账户邮箱

    /**
     * Built during field initialisation, before onCreate runs, with a reference to this activity.
     */
    private View.OnClickListener confirmClickListener = new ModifyEmailClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_email);
        super.onCreate(savedInstanceState);
        emailService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());

        Bundle bundle = getIntent().getExtras();
        // Without extras, accountVo stays null and initView skips the pre-fill.
        if (bundle != null) {
            accountVo = (AccountVo) bundle.getSerializable("accountVo");
        }

        initView();
    }

    private void initView() {
        binding.setTitle(getString(R.string.email));
        binding.setHint(getString(R.string.ensure));
        binding.setOnConfirmClick(confirmClickListener);

        if (!CommonHelper.getInstance().isEmpty3(accountVo)) {
            email = accountVo.getEmail();
            binding.emailEdit.setText(email);
        }
    }

    /**
     * 校验邮箱，提交修改
     */
    final void submitEmail() {
        if (isEmailValid()) {
            // Reads the field again rather than reusing the value isEmailValid checked; both trim
            // the same text.
            String email = binding.emailEdit.getText().toString().trim();
            // Only the fourth argument, the email, is set; the other five are null.
            UpdateAccountInfoRequestMo requestMo = new UpdateAccountInfoRequestMo(null, null, null, email, null, null);
            // hashCode() tags the request so that emailService.cancel(hashCode()) in onDestroy can
            // cancel it.
            emailService.updateAccountInfo(hashCode(), requestMo, new ModifyEmailCallback(this));
        }
    }

    /**
     * 为上一个页面返回传递数据，更新页面数据用的
     */
    final void returnResult() {
        Intent intent = new Intent();
        // The email is read from the edit box at return time, trimmed like the submitted value.
        intent.putExtra("email", binding.emailEdit.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    private boolean isEmailValid() {
        boolean result = true;
        String email = binding.emailEdit.getText().toString().trim();
        //校验邮箱
        if (!CommonHelper.getInstance().isEmail(email)) {
            CommonHelper.getInstance().showToastMessage(getString(R.string.illegal_email));
            result = false;
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogHelper.getInstance().dismissLoading();
        // Cancels every request sent under this activity's hashCode tag.
        emailService.cancel(hashCode());
    }

}
