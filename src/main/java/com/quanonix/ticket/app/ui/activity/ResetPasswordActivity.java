/*
 * Runs the forgotten-password flow: the user picks a country zone, requests a verification code
 * for the phone number, then submits the code with a new password. Input is read from the
 * binding's views, the zone prefix is normalised by getZoneCode, and requests go to two services
 * obtained from ShawshankServiceManager, each tagged with the activity's hashCode so onDestroy can
 * cancel them. The chosen zone comes back through onActivityResult, and a SendCodeCountDownTimer
 * starts after each code request.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewRequestMo;
import com.quanonix.ticket.biz.requestMo.ResetPasswordRequestMo;
import com.quanonix.ticket.biz.service.PasswordResetService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.service.impl.PasswordResetApi;
import com.quanonix.ticket.biz.service.impl.VerifyCodeServiceImpl;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.ResetPasswordBinder;

public class ResetPasswordActivity extends TicketActivity<ResetPasswordBinder> {

    private static final String TAG = ResetPasswordActivity.class.getSimpleName();
    private static final int REQUEST_SELECT_COUNTRY = 1;
    private static final int REQUEST_CODE_ALT = 2;

    /**
     * Despite its name this holds the PasswordResetService and performs resetPassword.
     */
    private PasswordResetService verifyCodeService;
    /**
     * Despite its name this holds the VerifyCodeService and sends the code request.
     */
    private VerifyCodeService resetService;

    /**
     * Set to false as soon as a code request is sent, so later taps are ignored; this class never
     * sets it back to true.
     */
    boolean canObtainCode = true;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);

        binding.setClickListener(new ResetPasswordBackClickListener(this));
        // Must follow setContentView, because the generated binder looks up the clickable views in
        // the inflated layout.
        ButterKnife.bind(this);

        fillTitleAndPasswordTexts();

        // 初始化service
        verifyCodeService = (PasswordResetService) ShawshankServiceManager.getSafeShawshankService(
                PasswordResetService.class.getName(), PasswordResetApi.class.getName());
        // Both services are looked up by interface name, with the implementation class name passed
        // alongside.
        resetService = (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(
                VerifyCodeService.class.getName(), VerifyCodeServiceImpl.class.getName());
    }

    /**
     * 设置标题和新密码输入框文字
     */
    private void fillTitleAndPasswordTexts() {
        binding.setTitle(getString(R.string.forget_password));
        binding.passwordLabel.setText(getResources().getString(R.string.new_password));
        binding.passwordInput.setHint(getResources().getString(R.string.input_new_password));
    }

    /**
     * Drops the first character of the trimmed zone field and left-pads the rest with zeros to
     * four digits: "+86" becomes "0086" and "+1" becomes "0001"; four or more remaining characters
     * pass unchanged. The field must hold at least one character.
     */
    private String getZoneCode() {
        String code = binding.zoneCodeInput.getText().toString().trim();
        String zoneCode = code.substring(1, code.length());
        switch (zoneCode.length()) {
            case 1:
                zoneCode = "000" + zoneCode;
                break;
            case 2:
                zoneCode = "00" + zoneCode;
                break;
            case 3:
                zoneCode = "0" + zoneCode;
                break;
        }
        return zoneCode;
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.btn_obtain_verfication_code) public void onObtainVerificationCodeClick() {
        if (canObtainCode) {
            if (CommonHelper.getInstance().isEmpty3(binding.phoneInput.getText().toString().trim())) {
                CommonHelper.getInstance().showToastMessage(getString(R.string.phone_not_null));
            } else {
                // Cleared before the request is sent, so a second tap cannot start a parallel
                // request.
                canObtainCode = false;
                MsgCodeNewRequestMo request = new MsgCodeNewRequestMo(
                        binding.phoneInput.getText().toString().trim(), "ACCOUNT_RESET_PASSWORD",
                        getZoneCode());

                // hashCode() tags the request so onDestroy can cancel it.
                resetService.checkVerifyCode(hashCode(), request,
                        new ResetPasswordVerifyCodeCallback(this));

                // Sixty seconds in total, ticking once per second.
                CountDownTimer time = new SendCodeCountDownTimer(this, 60 * 1000, 1000);
                //倒计时开始
                time.start();
            }
        }
    }

    void showVerifyCode(VerifyCodeMo verifyCodeMo) {
    }

    /**
     * 完成操作
     */
    @OnClick(R.id.btn_register) public void onEnsureClick() {

        String phone = binding.phoneInput.getText().toString().trim();
        // Only this MD5 hash goes into the request, while every check below runs on the plain
        // trimmed text.
        String pwd = SecurityUtils.getMd5(binding.passwordInput.getText().toString().trim());
        String verifyCode = binding.verifyCodeInput.getText().toString().trim();
        String zoneCode = getZoneCode();

        if (CommonHelper.getInstance().isEmpty3(phone) || CommonHelper.getInstance()
                .isEmpty3(binding.passwordInput.getText().toString().trim())
                || CommonHelper.getInstance().isEmpty3(verifyCode)) {

            CommonHelper.getInstance()
                    .showToastMessage(getString(R.string.phone_pass_verfify_not_null));
        } else if (!CommonHelper.getInstance()
                .isAlphanumeric(binding.passwordInput.getText().toString().trim())) {
            CommonHelper.getInstance()
                    .showToastMessage(getString(R.string.password_type_fail));
        } else if ((binding.passwordInput.getText().toString().trim().length() < 6) || (binding.passwordInput.getText().toString().trim().length()> 18)){
            CommonHelper.getInstance().showToastMessage(getString(R.string.password_length_fail));
        } else {
            Log.d(TAG, phone + " " + zoneCode);

            // Carries the zone code padded by getZoneCode, not the raw field text.
            ResetPasswordRequestMo request = new ResetPasswordRequestMo(phone, verifyCode, pwd, zoneCode);
            verifyCodeService.resetPassword(hashCode(), request, new ResetPasswordCallback(this));
        }

    }

    /**
     * 设置成功结果并关闭页面
     */
    final void finishWithResult() {
        // The result is set before finish so the calling activity receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 选择所在地区
     */
    @OnClick(R.id.layout_select_country_zone) public void onSelectCountryZoneClick() {
        Intent intent = new Intent(ResetPasswordActivity.this, SelectCountryZoneActivity.class);
        startActivityForResult(intent, REQUEST_SELECT_COUNTRY);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_SELECT_COUNTRY == requestCode && RESULT_OK == resultCode) {
            String choice = data.getStringExtra("ChooseCountryZone");
            // Only the text before the first space is kept: a choice of "+44 United Kingdom" puts
            // "+44" in the field, which getZoneCode later turns into "0044".
            String[] s = choice.split(" ");
            binding.zoneCodeInput.setText(s[0]);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending requests from either service that were tagged with this activity's
        // hashCode.
        verifyCodeService.cancel(hashCode());
        resetService.cancel(hashCode());
    }
}
