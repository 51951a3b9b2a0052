/*
 * View model for the login screen: data-bound observable fields hold the form, and each submit
 * method checks it in a fixed order, showing a toast for the first problem before starting a login
 * through AccountManager. Password, card and user-name logins report to DefaultLoginCallback, and
 * SMS-code logins report to QuickLoginCallback. sendVerifyCode requests a code and starts
 * VerifyCountDownTimer. codeSending is shared by the presenter, the timer and VerifyCodeCallback,
 * and it blocks repeat requests until the timer finishes or the request fails. Picker screens are
 * opened for results, which onActivityResult folds back into the fields.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.CountDownTimer;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;
import com.quanonix.ticket.app.ui.activity.LoginUserPhoneActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewRequestMo;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.service.impl.VerifyCodeServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.factory.ComponentFactory;

public class LoginPresenter extends ActivityViewModel{
    public String cinemaLinkId = "";
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> countryZone = new ObservableField<>();
    public ObservableField<String> verifyCode = new ObservableField<>();
    public ObservableField<String> cardNumber = new ObservableField<>();
    /**
     * The placeholder text also marks "no cinema chosen": submitCardLogin compares against it, and
     * it is restored whenever the city changes.
     */
    public ObservableField<String> cinemaName = new ObservableField<>(TicketApplication.getResString(R.string.choose_cinema));
    /**
     * The placeholder text also marks "no city chosen", which both submitCardLogin and
     * chooseCinema check.
     */
    public ObservableField<String> cityName = new ObservableField<>(TicketApplication.getResString(R.string.choose_city));
    /**
     * setLoginType switches this pair of limits: CARD gives 6 and 18, and any other type gives 18
     * and 129.
     */
    public ObservableInt cardMaxLength = new ObservableInt(18);
    public ObservableInt mobileMaxLength = new ObservableInt(129);
    public ObservableField<String> loginType = new ObservableField<>("MOBILE");
    public ObservableField<String> verifyButtonText = new ObservableField<>();
    protected static final int REQUEST_REGISTER = 1;
    protected static final int REQUEST_LOGIN = 2;
    protected static final int REQUEST_CINEMA = 3;
    protected static final int REQUEST_COUNTRY_ZONE = 4;
    protected static final int REQUEST_CITY = 5;
    protected static final int REQUEST_VERIFY_TYPE = 6;
    public static final String EXTRA_COUNTRY_ZONE = "ChooseCountryZone";
    public static final String EXTRA_CINEMA = "ChooseCinema";
    public static final String ACTION_KEY = "action";
    /**
     * Shared with the callback classes so that all login logging uses one tag.
     */
    static final String TAG = LoginUserPhoneActivity.class.getSimpleName();
    /**
     * Created again on every startCountdown call; VerifyCodeCallback cancels it and calls its
     * onFinish when sending fails.
     */
    CountDownTimer countDownTimer;
    /**
     * Set to true in startCountdown and set back to false only by VerifyCountDownTimer.onFinish,
     * so a second tap within the 60 seconds is ignored.
     */
    boolean codeSending = false;
    /**
     * Requests through this service are tagged with hashCode(), which lets onStop cancel the
     * requests that this presenter started.
     */
    private VerifyCodeService loginService = (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(
            VerifyCodeService.class.getName(), VerifyCodeServiceImpl.class.getName());

    /**
     * Needs the activity to be attached; it fills the default zone, the cinema link saved in
     * preferences, and the idle label of the verify button.
     */
    public void initData() {
        countryZone.set(activity.getResources().getString(R.string.default_phone_country_zone));
        cinemaLinkId = PreferenceHelper.getInstance(activity).getString("cinemaLinkId");
        verifyButtonText.set(activity.getResources().getString(R.string.obtain_verification_code));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so cancelling a picker leaves every field as
        // it was.
        if (Activity.RESULT_OK == resultCode) {
            // Register, login and SMS-code login results end in the same success path, which
            // finishes this activity.
            if (REQUEST_REGISTER == requestCode || REQUEST_LOGIN == requestCode || REQUEST_VERIFY_TYPE == requestCode) {
                onLoginSuccess();
            }
            if (REQUEST_COUNTRY_ZONE == requestCode) {
                String text = data.getStringExtra(EXTRA_COUNTRY_ZONE);
                // Only the text before the first space is kept; for example, "A B" becomes "A",
                // and text with no space is kept whole.
                final String[] params = text.split(" ");
                countryZone.set(params[0]);
            }
            if (REQUEST_CINEMA == requestCode) {
                cinemaName.set(data.getStringExtra(EXTRA_CINEMA));
                // The link id is read back from preferences, not from the intent, so the cinema
                // picker has to have saved it there.
                cinemaLinkId = PreferenceHelper.getInstance(activity).getString("cinemaLinkId");
            }
            if (REQUEST_CITY == requestCode) {
                String selectName = PreferenceHelper.getInstance(TicketApplication.getInstance()).getString("cardLoginSelectCityName");
                // The city is only replaced when the stored name is non-empty and differs from the
                // current one, so picking the same city again keeps the chosen cinema.
                if (!cityName.get().equals(selectName) && !CommonHelper.getInstance().isNullOrEmpty(selectName)) {
                    cityName.set(PreferenceHelper.getInstance(TicketApplication.getInstance()).getString("cardLoginSelectCityName"));
                    cinemaName.set(TicketApplication.getResString(R.string.choose_cinema));//修改城市后，影院在name重置
                }
            }
        }
    }

    protected void loginWithCredentials(String username, String password, String loginType, String countryZone) {
        // The loading dialog is not cancelable; either login callback dismisses it on success or
        // failure.
        DialogHelper.getInstance().showLoading(activity, null, false);
        // Card numbers marked for re-entry are cleared before every login attempt.
        MemberCardPresenter.getInstance().clearReinputCardNos();
        AccountManager.getInstance().login(username, password, loginType, cinemaLinkId, countryZone,
                new DefaultLoginCallback(this));
    }

    protected void loginWithVerifyCode(String username, String password, String loginType, String countryZone) {
        DialogHelper.getInstance().showLoading(activity, null, false);
        MemberCardPresenter.getInstance().clearReinputCardNos();
        // QuickLoginCallback finishes the activity itself with RESULT_OK; it does not go through
        // onLoginSuccess, so no refresh flags are set and no phone number is saved.
        AccountManager.getInstance().verifyCodeLogin(username, password, loginType, countryZone,
                new QuickLoginCallback(this));
    }


    /**
     * 发送验证码服务
     */
    public void sendVerifyCode() {
        // Blocks duplicate requests while a countdown is running.
        if (codeSending) {
            return;
        }

        if (CommonHelper.getInstance().isNullOrEmpty(phone.get())) {
            CommonHelper.getInstance().showToast(activity.getString(R.string.phone_not_null));
        } else if (!CommonHelper.getInstance().isValidPhone(phone.get().trim())) {
            CommonHelper.getInstance().showToast(activity.getString(R.string.phone_type_fail));
        } else {//发送短信
            // The displayed zone is converted by parseCountryZone before it goes into the request.
            String selectCountryZone = CommonHelper.getInstance().parseCountryZone(countryZone.get());
            MsgCodeNewRequestMo msgCodeNewRequestMo = new MsgCodeNewRequestMo(phone.get().trim(), "QUICK_LOGIN", selectCountryZone);
            // The success callback does nothing; only a failure shows a message and ends the
            // countdown early.
            loginService.checkVerifyCode(hashCode(), msgCodeNewRequestMo, new VerifyCodeCallback(this));
            // The countdown starts as soon as the request is issued, without waiting for the
            // reply.
            startCountdown();
        }
    }

    public void startCountdown() {
        codeSending = true;
        // The timer runs 60,000 ms with a tick every 1,000 ms; with 59,400 ms left, onTick shows
        // "59".
        countDownTimer = new VerifyCountDownTimer(this, 60 * 1000, 1000);
        countDownTimer.start();
    }

    protected void showErrorDialog(int resultCode, int retCode, String errorMsg) {
        // Skips the dialog when the activity is already finishing, because a dialog cannot be
        // shown on a window that is going away.
        if (activity.isFinishing()) {
            return;
        }
        DialogHelper.getInstance().buildMessageDialog(activity, errorMsg,
                activity.getString(R.string.ensure_back), null, new ErrorDialogListener(this)).show();
    }

    protected void onLoginSuccess() {
        // These flags tell other screens to reload their cinema and show lists after the login.
        PreferenceHelper.getInstance(activity).putBoolean("needRefreshMainCinemaList", true);
        PreferenceHelper.getInstance(activity).putBoolean("needRefreshCinemaShowList", true);
        PreferenceHelper.getInstance(activity).putBoolean("needRefreshFilmShow", true);
        // The phone is only stored when one was entered, so a card or user-name login keeps the
        // phone number that was saved before.
        if (!StringUtils2.isEmpty(phone.get())) {
            PreferenceHelper.saveString(TicketBaseApplication.getInstance(), "userPhone", phone.get());
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * The login type is compared exactly with "CARD"; any other value, including lowercase, goes
     * to submitMobileLogin.
     */
    public void submitCardLogin() {
        //判断是会员卡还是手机登陆
        if ("CARD".equals(loginType.get())) {
            if (cityName.get().equals(TicketApplication.getResString(R.string.choose_city))) {
                CommonHelper.getInstance().showToast(TicketApplication.getResString(R.string.choose_city));
            } else if (cinemaName.get().equals(TicketApplication.getResString(R.string.choose_cinema))) {
                CommonHelper.getInstance().showToast(TicketApplication.getResString(R.string.choose_cinema));
            } else if (CommonHelper.getInstance().isNullOrEmpty(cardNumber.get()) || CommonHelper.getInstance().isNullOrEmpty(password.get())) {
                CommonHelper.getInstance().showToast(TicketApplication.getResString(R.string.card_pass_not_null));
            } else if (!CommonHelper.getInstance().isValidPassword(password.get()) || password.get().trim().length() != 6) {
                CommonHelper.getInstance().showToast(TicketApplication.getResString(R.string.card_password_fail));
            } else {
                // A card login sends no country zone.
                loginWithCredentials(cardNumber.get(), password.get(), "CARD", null);
            }
        } else {
            submitMobileLogin();
        }
    }

    public void submitMobileLogin() {
        if (CommonHelper.getInstance().isNullOrEmpty(phone.get()) || CommonHelper.getInstance().isNullOrEmpty(password.get())) {
            CommonHelper.getInstance().showToast(activity.getString(R.string.phone_pass_not_null));
        } else if (!CommonHelper.getInstance().isValidPhone(phone.get().trim())) {
            CommonHelper.getInstance().showToast(activity.getString(R.string.phone_type_fail));
        } else {
            String selectCountryZone = CommonHelper.getInstance().parseCountryZone(countryZone.get());
            // Both the phone number and the password are trimmed before they are sent.
            loginWithCredentials(phone.get().trim(), password.get().trim(), "MOBILE", selectCountryZone);
        }
    }

    public void submitVerifyCodeLogin() {
        if (CommonHelper.getInstance().isNullOrEmpty(phone.get()) || CommonHelper.getInstance().isNullOrEmpty(verifyCode.get())) {
            CommonHelper.getInstance().showToast(activity.getString(R.string.phone_pass_not_null));
        } else if (!CommonHelper.getInstance().isValidPhone(phone.get().trim())) {
            CommonHelper.getInstance().showToast(activity.getString(R.string.phone_type_fail));
        } else if (CommonHelper.getInstance().isNullOrEmpty(verifyCode.get())){
            CommonHelper.getInstance().showToast(activity.getString(R.string.verification_code_not_null));
        }else {
            String selectCountryZone = CommonHelper.getInstance().parseCountryZone(countryZone.get());
            // The trimmed SMS code is sent in the password slot, with the login type set to
            // "VERIFYCODE".
            loginWithVerifyCode(phone.get().trim(), verifyCode.get().trim(), "VERIFYCODE", selectCountryZone);
        }
    }

    public void submitUserNameLogin() {
        if (CommonHelper.getInstance().isNullOrEmpty(userName.get()) || CommonHelper.getInstance().isNullOrEmpty(password.get())) {
            CommonHelper.getInstance().showToast(activity.getString(R.string.username_pass_not_null));
        } else {
            // Both the name and the password are trimmed, and no country zone is sent.
            loginWithCredentials(userName.get().trim(), password.get().trim(), "NAME", null);
        }
    }

    public void chooseCinemaList() {
        ComponentFactory.cinemaListPage().goForResult(activity, REQUEST_REGISTER);
    }

    public void chooseRegion() {
        // Opened without a request code, so no result comes back to onActivityResult.
        ComponentFactory.regionPage().go(activity);
    }

    public void chooseVerifyType() {
        ComponentFactory.verifyTypePage().goForResult(activity, REQUEST_VERIFY_TYPE);
    }

    public void chooseCountryZone() {
        ComponentFactory.countryZonePage().goForResult(activity, REQUEST_COUNTRY_ZONE);
    }

    public void chooseCity() {
        ComponentFactory.cityPage().goForResult(activity, REQUEST_CITY);
    }

    public void chooseCinema() {
        // The city name is trimmed before it is compared with the placeholder; a cinema can only
        // be picked once a city is set.
        if (cityName.get().trim().equals(TicketApplication.getResString(R.string.choose_city))) {
            CommonHelper.getInstance().showToast(TicketApplication.getResString(R.string.choose_city));
        } else {
            ComponentFactory.cinemaPage().goForResult(activity, REQUEST_CINEMA);
        }
    }

    @Override
    public void onStart() {
        // The header's 注册 opens registration for a result; its OK result (the new user logged
        // in) finishes this screen through onLoginSuccess.
        ComponentFactory.loginPage().goForResult(activity, REQUEST_LOGIN);
    }

    @Override
    public void finishActivity() {
        Logger.debug(TAG, "LoginDefaultActivity cancel");
        // The pending login is cancelled before the activity closes, so a late callback cannot
        // report success on a screen that is gone.
        AccountManager.getInstance().cancelLogin();
        if (activity != null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    public void setLoginType(String loginType) {
        this.loginType.set(loginType);
        // The limits are matched ignoring case, but the MOBILE check below uses an exact match on
        // the stored value.
        if ("CARD".equalsIgnoreCase(loginType)) {
            cardMaxLength.set(6);
            mobileMaxLength.set(18);
        } else {
            cardMaxLength.set(18);
            mobileMaxLength.set(129);
        }
        // The card number is cleared on every switch, including a switch to the type that is
        // already set.
        cardNumber.set("");
        if ("MOBILE".equals(this.loginType.get())) {
            String selectName = PreferenceHelper.getInstance(TicketApplication.getInstance()).getString("cardLoginSelectCityName");
            if (!CommonHelper.getInstance().isNullOrEmpty(selectName)) {
                // In MOBILE mode, the city saved by the city picker is restored whenever one
                // exists.
                cityName.set(selectName);
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Cancels the verify-code requests tagged with this presenter's hashCode, so their
        // callbacks do not reach a stopped screen.
        loginService.cancel(hashCode());
    }
}
