/*
 * Registers a new account from a phone number, an SMS verification code and a password, then logs
 * the user in. onObtainVerificationCodeClick requests a code for the entered phone and starts a
 * countdown. onSelectCountryZoneClick opens a picker, and onActivityResult puts the picked code
 * into the text that getCountryCode normalizes. onRegisterClick validates the input, keeps phone,
 * password and country code in fields, and sends the register request. doRegisterLogin later reads
 * those fields to log in. Requests are tagged with this activity's hashCode so that onDestroy can
 * cancel them.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewRequestMo;
import com.quanonix.ticket.biz.requestMo.RegisterRequestMo;
import com.quanonix.ticket.biz.service.RegisterService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.service.impl.RegisterServiceImpl;
import com.quanonix.ticket.biz.service.impl.VerifyCodeServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.UserRegisterBinder;

/**
 * 用户注册
 */
public class UserRegisterActivity extends TicketActivity<UserRegisterBinder> {
    private static final String TAG = UserRegisterActivity.class.getSimpleName();
    private static final int REQUEST_CODE_COUNTRY_ZONE = 1;

    /**
     * Both services are looked up in onCreate and used by the click handlers and by onDestroy, so
     * they are non-null only after onCreate.
     */
    private VerifyCodeService verifyCodeService;
    private RegisterService registerService;
    // 手机号
    private String phone;
    // 密码
    private String password;
    // 国家
    private String countryCode;
    //验证码
    boolean canObtainCode = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created and titled before super.onCreate runs. ButterKnife.bind then only
        // attaches the @OnClick handlers, because views here are read through binding rather than
        // through @Bind fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_register);
        binding.setTitle(TicketBaseApplication.getStr(R.string.go_register));
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        registerService = (RegisterService) ShawshankServiceManager.getSafeShawshankService(RegisterService.class.getName(),
                RegisterServiceImpl.class.getName());
        verifyCodeService = (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(VerifyCodeService.class.getName(),
                VerifyCodeServiceImpl.class.getName());
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.btn_obtain_verfication_code)
    public void onObtainVerificationCodeClick() {
        // canObtainCode blocks repeated requests. An empty phone shows a toast and returns,
        // leaving it true. A non-empty phone sets it false before the request is sent. Nothing in
        // this class sets it back to true.
        if (canObtainCode) {
            if (CommonHelper.getInstance().isEmpty3(binding.phoneEdit.getText().toString().trim())) {
                CommonHelper.getInstance().showToastMessage(getString(R.string.phone_not_null));
                return;
            } else {
                canObtainCode = false;
            }
            MsgCodeNewRequestMo obtainSmsRequestMo = new MsgCodeNewRequestMo(binding.phoneEdit.getText().toString().trim(),
                    "ACCOUNT_REGISTER",
                    getCountryCode());
            // hashCode() tags the request so onDestroy can cancel it with the same value. The
            // country code is already padded by getCountryCode. The countdown started next runs
            // for 60000 ms and ticks every 1000 ms, which gives 60 one-second ticks.
            verifyCodeService.checkVerifyCode(hashCode(), obtainSmsRequestMo, new RegisterVerifyCodeCallback(this));
            //倒计时
            new CodeCountDownTimer(this, 60000L, 1000L).start();
        }
    }

    void onVerifyCodeObtained(VerifyCodeMo response) {

    }

    /**
     * 选择国家
     */
    @OnClick(R.id.layout_select_country_zone)
    public void onSelectCountryZoneClick() {
        Intent intent = new Intent(this, SelectCountryZoneActivity.class);
        startActivityForResult(intent, REQUEST_CODE_COUNTRY_ZONE);
    }

    /**
     * 获取国家代码
     *
     * @return
     */
    private String getCountryCode() {
        // Drops the first character, then left-pads the rest with zeros to four characters. For
        // example, +86 becomes 86 and then 0086, +1 becomes 0001, and +852 becomes 0852. Four or
        // more remaining characters pass through unchanged. A single character yields an empty
        // string, and empty text makes substring(1, 0) throw.
        String s = binding.countryCodeText.getText().toString().trim();
        s = s.substring(1, s.length());
        int leng = s.length();
        switch (leng) {
            case 1:
                s = "000" + s;
                break;
            case 2:
                s = "00" + s;
                break;
            case 3:
                s = "0" + s;
                break;
        }
        return s;
    }

    /**
     * 用户注册
     */
    @OnClick(R.id.btn_register)
    public void onRegisterClick() {
        // Phone, password and countryCode are kept in fields rather than locals because
        // doRegisterLogin reads them later.
        phone = binding.phoneEdit.getText().toString().trim();
        password = binding.passwordEdit.getText().toString().trim();
        String verificationCode = binding.verifyCodeEdit.getText().toString().trim();
        countryCode = getCountryCode();
        // Checks run in order and stop at the first failure: any empty input, then a password that
        // fails isAlphanumeric, then a length outside 6 to 18 inclusive. A 5- or 19-character
        // password is rejected, while 6 or 18 characters is accepted.
        if (CommonHelper.getInstance().isEmpty3(phone)
                || CommonHelper.getInstance().isEmpty3(password) || CommonHelper.getInstance().isEmpty3(verificationCode)) {
            CommonHelper.getInstance().showToastMessage(getString(R.string.phone_pass_verfify_not_null));
            return;
        }
        if (!CommonHelper.getInstance().isAlphanumeric(password)) {
            CommonHelper.getInstance()
                    .showToastMessage(getString(R.string.password_type_fail));
            return;
        }
        if (password.length() < 6 || password.length() > 18) {
            CommonHelper.getInstance()
                    .showToastMessage(getString(R.string.password_length_fail));
            return;
        }
        //密码md5
        String pwdMD5 = SecurityUtils.getMd5(password);
        // Only the digest from SecurityUtils.getMd5 goes into the register request. The plain
        // password stays in its field for the login step.
        RegisterRequestMo registerRequestMo = new RegisterRequestMo(phone, verificationCode, pwdMD5, countryCode);
        registerService.register(hashCode(), registerRequestMo, new RegisterCallback(this));
    }

    /**
     * 执行注册登录
     * 注册登录
     */
    final void doRegisterLogin() {
        // Uses the fields set by the last onRegisterClick, so it only makes sense after that call.
        // The plain password and the padded country code go to AccountManager.login with the
        // account type MOBILE, and a loading dialog is shown first.
        Log.d(TAG, phone + " " + countryCode);
        DialogHelper.getInstance().showLoading(this, null, false);
        AccountManager.getInstance().login(phone, password, "MOBILE", null, countryCode, new RegisterLoginCallback(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_COUNTRY_ZONE is handled, and a result other than RESULT_OK leaves the
        // current code. The extra is split on spaces and its first token becomes the code text.
        // For example, "+86 China" shows +86, which getCountryCode later turns into 0086.
        switch (requestCode) {
            case REQUEST_CODE_COUNTRY_ZONE:
                if (Activity.RESULT_OK == resultCode) {
                    String chooseCountryZone = data.getStringExtra("ChooseCountryZone");
                    String[] country = chooseCountryZone.split(" ");
                    binding.countryCodeText.setText(country[0]);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests tagged with this activity's hashCode, the same tag used
        // when sending them. It then closes all dialogs, including the loading dialog shown by
        // doRegisterLogin.
        registerService.cancel(hashCode());
        verifyCodeService.cancel(hashCode());
        DialogHelper.getInstance().dismissAll();
    }
}
