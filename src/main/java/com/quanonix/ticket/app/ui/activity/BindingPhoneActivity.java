/*
 * Lets the user bind a phone number: one button requests a verification code for the typed phone
 * and the chosen zone, and another sends phone, code and zone to bind. Both requests go through a
 * VerifyCodeService tagged with this activity's hashCode, the same key onDestroy uses to cancel
 * them. The country prefix comes back from SelectCountryZoneActivity and is turned into a
 * four-digit zone code.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.biz.requestMo.BindPhoneRequestMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewRequestMo;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.service.impl.VerifyCodeServiceImpl;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.BindingPhoneBinder;

public class BindingPhoneActivity extends TicketActivity<BindingPhoneBinder> {
    /**
     * Once this is false, taps on the code button do nothing.
     */
    boolean canRequestCode = true;

    private static final int REQUEST_CODE_SELECT_ZONE = 1;

    private VerifyCodeService accountService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_binding_phone);
        super.onCreate(savedInstanceState);
        binding.setTitle(getString(R.string.bind_mobile));
        ButterKnife.bind(this);
        accountService = (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(VerifyCodeService.class.getName(),
                VerifyCodeServiceImpl.class.getName());
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.buttonObtainVerificationCode)
    public void onObtainVerificationCodeClick() {
        if(canRequestCode) {
            if (CommonHelper.getInstance().isEmpty3(binding.phoneEditText.getText().toString().trim())) {
                //请输入可用的手机号
                CommonHelper.getInstance().showToastMessage(getString(R.string.phone_not_null));
            } else {
                canRequestCode = false;
                MsgCodeNewRequestMo req = new MsgCodeNewRequestMo(
                        binding.phoneEditText.getText().toString().trim(),
                        "ACCOUNT_BIND_MOBILE", getZoneCode());
                // The request carries the purpose "ACCOUNT_BIND_MOBILE" and the zone code. The
                // 60-second countdown, ticking each second, starts straight after the request
                // without waiting for a reply.
                accountService.checkVerifyCode(this.hashCode(), req, new BindingPhoneCallback(this));
                //倒计时
                new CodeCountDownTimer2(this, 60 * 1000, 1000).start();
            }

        }

    }

    /**
     * Drops the first character, such as a leading "+", then left-pads to four digits, so "+86"
     * becomes "0086" and "+1" becomes "0001"; four or more digits stay as they are. The field must
     * hold at least one character, since substring(1) on an empty string throws.
     */
    private String getZoneCode() {
        String code = binding.countryCodeText.getText().toString().trim();
        code = code.substring(1, code.length());
        switch (code.length()) {
            case 1:
                code = "000" + code;
                break;
            case 2:
                code = "00" + code;
                break;
            case 3:
                code = "0" + code;
                break;
        }
        return code;
    }

    /**
     * 绑定
     */
    @OnClick(R.id.buttonBind)
    public void onBindClick() {

        String code = binding.verifyCodeEditText.getText().toString().trim();
        String phone = binding.phoneEditText.getText().toString().trim();

        // Only the code is checked for emptiness; the phone is sent as typed.
        if (CommonHelper.getInstance().isEmpty3(code)) {
            CommonHelper.getInstance().showToast(this, getString(R.string.verification_code_not_null));
        }else{
            String zone = getZoneCode();
            BindPhoneRequestMo req = new BindPhoneRequestMo(phone, code, zone);
            accountService.bindPhone(hashCode(), req, new BindingPhoneCallback2(this));
        }
    }

    final void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.ignore)
    public void onIgnoreClick() {
        finishWithResult();
    }

    @OnClick(R.id.textViewCountryZone)
    public void onSelectCountryZoneClick() {
        Intent intent = new Intent(this, SelectCountryZoneActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT_ZONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE_SELECT_ZONE == requestCode && RESULT_OK == resultCode) {
            String zone = data.getStringExtra("ChooseCountryZone");
            // Keeps the part before the first space, so "+44 UK" sets "+44", which getZoneCode
            // turns into "0044".
            String[] arr = zone.split(" ");
            binding.countryCodeText.setText(arr[0]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        accountService.cancel(this.hashCode());
    }
}
