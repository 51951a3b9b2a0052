package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.click;
import static com.quanonix.ticket.app.ui.activity.Screens.type;
import static com.quanonix.ticket.app.ui.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.login.AccountManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import standin.server.TicketServer;

/**
 * The account jobs a user does on the screens, against the server stand-in: register with the
 * SMS code, log in and out, reset the password, edit the personal data.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void startServer() throws IOException {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        TicketServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        TicketServer.stop();
    }

    @Before
    public void loggedOut() {
        Screens.loggedOut();
    }

    /** The login screen, as the "me" tab's login row opens it. */
    private static LoginDefaultActivity loginScreen() {
        NewMainActivity main = Screens.mainOnUserTab();
        click(Screens.withText(main.getWindow().getDecorView(), main.getString(R.string.login_now)));
        return Screens.<LoginDefaultActivity>next(main).get();
    }

    private static void tap(Activity screen, int label) {
        click(Screens.withText(screen.getWindow().getDecorView(), screen.getString(label)));
    }

    @Test
    public void theMeTabShowsLabelledRowsThatOpenTheirScreens() {
        Screens.loggedIn("13800000000", "123456");
        NewMainActivity main = Screens.mainOnUserTab();
        View tab = main.getWindow().getDecorView();
        waitFor("the level and points", () -> Screens.withText(tab, main.getString(R.string.mine_card)) != null);
        Object[][] rows = {{R.string.mine_card, BuyLevelActivity.class}, {R.string.point, MinePointsActivity.class},
                {R.string.my_orders, MyOrdersActivity.class}, {R.string.to_comment_films, ToCommentFilmsActivity.class},
                {R.string.my_member_card, MemberCardListActivity.class}, {R.string.member_card_recharge, MemberCardListActivity.class},
                {R.string.online_coupon, MineCouponsActivity.class}, {R.string.problem_feedback, ProblemFeedbackActivity.class},
                {R.string.setting, SettingActivity.class}};
        for (Object[] row : rows) {
            View tapped = Screens.withText(tab, main.getString((Integer) row[0]));
            assertTrue(main.getString((Integer) row[0]) + " shown", tapped != null && tapped.getHeight() > 0);
            click(tapped);
            assertEquals(((Class<?>) row[1]).getName(), Jobs.started().getComponent().getClassName());
        }
    }

    @Test
    public void registerWithTheSmsCodeLogsTheNewUserIn() {
        LoginDefaultActivity login = loginScreen();
        click(login.binding.signUpText);
        UserRegisterActivity register = Screens.<UserRegisterActivity>next(login).get();

        type(register.binding.phoneEdit, "13900000009");
        click(register.binding.obtainCodeButton);
        type(register.binding.verifyCodeEdit, Screens.smsCode("13900000009"));
        type(register.binding.passwordEdit, "abc123");
        click(register.findViewById(R.id.btn_register));
        waitFor("the register and login", register::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(register).getResultCode());
        Screens.returnResult(register, login);

        assertTrue(login.isFinishing());
        assertTrue(AccountManager.getInstance().isLoggedIn());
        assertEquals("13900000009", AccountManager.getInstance().getCurrentAccount().mobile);
    }

    @Test
    public void resetThePasswordWithTheSmsCodeThenLogInWithTheNewOne() {
        LoginDefaultActivity login = loginScreen();
        tap(login, R.string.forget_password);
        ResetPasswordActivity reset = Screens.<ResetPasswordActivity>next(login).get();

        type(reset.binding.phoneInput, "13600000000");
        click(reset.binding.sendCodeButton);
        type(reset.binding.verifyCodeInput, Screens.smsCode("13600000000"));
        type(reset.binding.passwordInput, "new777");
        click(reset.findViewById(R.id.btn_register));
        waitFor("the reset", reset::isFinishing);
        assertTrue(Screens.toasted(reset.getString(R.string.reset_password_success)));

        LoginDefaultActivity again = loginScreen();
        type(again.binding.captchaEdit, "13600000000");
        type(again.binding.passwordEdit, "new777");
        click(again.binding.nextButton);
        waitFor("the login with the new password", again::isFinishing);
        assertTrue(AccountManager.getInstance().isLoggedIn());
    }

    @Test
    public void logInThenLogOut() {
        NewMainActivity main = Screens.mainOnUserTab();
        tap(main, R.string.login_now);
        LoginDefaultActivity login = Screens.<LoginDefaultActivity>next(main).get();
        // The country zone chosen shows in its row.
        click(Screens.withText(login.getWindow().getDecorView(), "+86"));
        SelectCountryZoneActivity zones = Screens.<SelectCountryZoneActivity>next(login).get();
        Screens.tapRow(zones, "+852");
        Screens.returnResult(zones, login);
        assertTrue(Screens.shows(login, "+852"));

        type(login.binding.captchaEdit, "13800000000");
        type(login.binding.passwordEdit, "000000");
        click(login.binding.nextButton);
        waitFor("the refusal", () -> Screens.dialogShows("账号或密码错误"));
        assertFalse(AccountManager.getInstance().isLoggedIn());

        type(login.binding.passwordEdit, "123456");
        click(login.binding.nextButton);
        waitFor("the login", login::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(login).getResultCode());
        assertTrue(AccountManager.getInstance().isLoggedIn());
        assertEquals("13800000000", AccountManager.getInstance().getCurrentAccount().mobile);

        tap(main, R.string.setting);
        SettingActivity again = Screens.<SettingActivity>next(main).get();
        click(again.findViewById(R.id.as_logout_bt));
        Screens.clickInDialog(again.getString(R.string.ok));
        waitFor("the logout", again::isFinishing);
        assertTrue(Screens.toasted(again.getString(R.string.logout_success)));
        assertFalse(AccountManager.getInstance().isLoggedIn());
    }

    @Test
    public void logInWithTheSmsCode() {
        LoginDefaultActivity login = loginScreen();
        // The header's label opens the phone login, whose quick-login link asks for an SMS code.
        click(Screens.withText(login.binding.headerBinding.getRoot(), login.getString(R.string.go_register)));
        LoginUserPhoneActivity phone = Screens.<LoginUserPhoneActivity>next(login).get();
        tap(phone, R.string.title_login_quick);
        LoginQuickActivity quick = Screens.<LoginQuickActivity>next(phone).get();
        type(quick.binding.phoneEdit, "13700000007");
        click(quick.binding.verifyCodeButton);
        type(quick.binding.verifyCodeEdit, Screens.smsCode("13700000007"));
        click(quick.binding.submitButton);
        waitFor("the SMS-code login", quick::isFinishing);
        Screens.returnResult(quick, phone);
        Screens.returnResult(phone, login);
        assertTrue(login.isFinishing());
        assertEquals("13700000007", AccountManager.getInstance().getCurrentAccount().mobile);
    }

    @Test
    public void logInWithTheMemberCard() {
        LoginDefaultActivity login = loginScreen();
        tap(login, R.string.view_login_header_default_mvvm_card);
        tap(login, R.string.choose_city);
        CardLoginSelectCityActivity cities = Screens.<CardLoginSelectCityActivity>next(login).get();
        Screens.tapRow(cities, "上海");
        Screens.returnResult(cities, login);
        tap(login, R.string.choose_cinema);
        LoginCinemaChooseActivity cinemas = Screens.<LoginCinemaChooseActivity>next(login).get();
        Screens.tapRow(cinemas, "星河影城（人民广场店）");
        Screens.returnResult(cinemas, login);
        type(login.binding.phoneNumEdit, "8800000001");
        type(login.binding.passwordEdit, "123456");
        click(login.binding.nextButton);
        waitFor("the card login", login::isFinishing);
        assertTrue(AccountManager.getInstance().isLoggedIn());
    }

    @Test
    public void editTheNicknameAndTheGender() {
        Screens.loggedIn("13800000000", "123456");
        NewMainActivity main = Screens.mainOnUserTab();
        click(Screens.withText(main.getWindow().getDecorView(), "张三"));
        PersonalInfoActivity info = Screens.<PersonalInfoActivity>next(main).get();
        waitFor("the account", () -> "13800000000".equals(info.binding.mobileNumber.getText().toString()));

        click(info.findViewById(R.id.layout_nickname));
        ModifyUserNameActivity name = Screens.<ModifyUserNameActivity>next(info).get();
        type(name.binding.editUserName, "影迷小王");
        click(Screens.withText(name.getWindow().getDecorView(), name.getString(R.string.ensure)));
        waitFor("the new nickname saved", name::isFinishing);
        Screens.returnResult(name, info);
        waitFor("the nickname shown", () -> "影迷小王".equals(info.binding.nickname.getText().toString()));

        click(info.findViewById(R.id.layout_gender));
        click(org.robolectric.Shadows.shadowOf(main.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_female));
        waitFor("the gender shown", () -> info.getString(R.string.woman).equals(info.binding.gender.getText().toString()));
        assertEquals("影迷小王", AccountManager.getInstance().getCurrentAccount().nickname);
    }
}
