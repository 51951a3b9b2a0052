/*
 * Runs account tasks end to end under Robolectric against a local TicketServer, starting each from
 * the main screen's me tab or a screen builder. Taps and typing go through the Screens helpers,
 * and each step reads the screen its predecessor started with Screens.next, then hands a finished
 * screen's result back with Screens.returnResult. Checks look at what shows, the toasts and
 * dialogs, and the account AccountManager holds. The server starts once for the class and again
 * before each test on the port from TicketServer.PORT_PROPERTY, so one test's password change is
 * gone by the next; Screens.settle runs after each test.
 */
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

import org.junit.After;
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
 * The account jobs a user does on the screens, from the launcher, against the server stand-in:
 * the me tab's rows, register with the SMS code, log in (phone, SMS code, card) and out, reset
 * and change the password, edit the personal data, the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void startServer() throws IOException {
        // Sends Robolectric's log output to standard output, so the app's logs appear in the test
        // run.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // Port 0 lets the server pick a port; later starts in loggedOut reuse the one found under
        // TicketServer.PORT_PROPERTY.
        TicketServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        TicketServer.stop();
    }

    /** Each test starts logged out and from the seed, on the port the app was given: some change a seed password. */
    @Before
    public void loggedOut() throws IOException {
        // Starting again on the same port keeps the address the app already calls valid.
        TicketServer.start(Integer.getInteger(TicketServer.PORT_PROPERTY));
        Screens.loggedOut();
    }

    /** The shown field that shows the hint. */
    private static android.widget.EditText withHint(View view, String hint) {
        // A hidden view ends the search of its whole subtree, so hints on invisible or gone fields
        // are never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The hint is a CharSequence, so contentEquals compares its characters with the wanted
        // text.
        if (view instanceof android.widget.EditText && hint.contentEquals(((android.widget.EditText) view).getHint())) {
            return (android.widget.EditText) view;
        }
        // The ViewGroup check in the loop condition gives a plain view no iterations; children are
        // searched depth first, in order, and the first match is returned.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = withHint(((android.view.ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A small picture, as the album or the cropper leaves one. */
    private static void writePng(java.io.File file) {
        // try-with-resources closes the file even when compress fails.
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            // A blank 64 by 64 ARGB bitmap written as PNG, a file the app can decode as an image;
            // PNG is lossless, so the quality of 100 has no effect.
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Wrapping the IOException lets a failed write fail the test without a throws clause.
            throw new AssertionError(e);
        }
    }

    /** The login screen, as the "me" tab's login row opens it. */
    private static LoginDefaultActivity loginScreen() {
        // The login row is found by its text in the main window, so the me tab must be shown
        // first.
        NewMainActivity main = Screens.mainOnUserTab();
        click(Screens.withText(main.getWindow().getDecorView(), main.getString(R.string.login_now)));
        // Screens.next reads the screen that main started on the tap.
        return Screens.<LoginDefaultActivity>next(main).get();
    }

    private static void tap(Activity screen, int label) {
        // The view is found by the resource string's text, so a changed label changes what is
        // looked for too.
        click(Screens.withText(screen.getWindow().getDecorView(), screen.getString(label)));
    }

    @After
    public void requestsAnswered() {
        Screens.settle();
    }

    @Test
    public void theMeTabShowsLabelledRowsThatOpenTheirScreens() {
        // Logged in, the tab shows the account rows that the loop below taps.
        Screens.loggedIn("13800000000", "123456");
        NewMainActivity main = Screens.mainOnUserTab();
        View tab = main.getWindow().getDecorView();
        waitFor("the level and points", () -> Screens.withText(tab, main.getString(R.string.buy_level)) != null);
        // The tab's header band (the status bar's height) stands at its top.
        assertEquals(0, Screens.userTabView(main, "fuLayout").getTop());
        // Each pair holds a label's string id and the activity its tap must start; two labels lead
        // to MemberCardListActivity.
        Object[][] rows = {{R.string.buy_level, BuyLevelActivity.class}, {R.string.point, MinePointsActivity.class},
                {R.string.my_orders, MyOrdersActivity.class}, {R.string.to_comment_films, ToCommentFilmsActivity.class},
                {R.string.my_member_card, MemberCardListActivity.class}, {R.string.member_card_recharge, MemberCardListActivity.class},
                {R.string.online_coupon, MineCouponsActivity.class}, {R.string.problem_feedback, ProblemFeedbackActivity.class},
                {R.string.setting, SettingActivity.class}};
        for (Object[] row : rows) {
            View tapped = Screens.withText(tab, main.getString((Integer) row[0]));
            // A row can be found yet laid out with no height; that case fails here as not shown.
            assertTrue(main.getString((Integer) row[0]) + " shown", tapped != null && tapped.getHeight() > 0);
            click(tapped);
            // Each started screen is checked right after its own tap, before the next row's tap
            // starts another.
            assertEquals(((Class<?>) row[1]).getName(), Jobs.started().getComponent().getClassName());
        }
    }

    @Test
    public void registerWithTheSmsCodeLogsTheNewUserIn() {
        LoginDefaultActivity login = loginScreen();
        // The sign-up text at the foot of the login screen is one entry to registration; the
        // header's is covered by the next test.
        register(login, login.binding.signUpText, "13900000009");
        // The new user has no coupons: the coupon list says so.
        NewMainActivity main = Screens.mainOnUserTab();
        tap(main, R.string.online_coupon);
        MineCouponsActivity coupons = Screens.<MineCouponsActivity>next(main).get();
        waitFor("the empty list told", () -> Screens.shows(coupons, coupons.getString(R.string.has_not_coupon)));
        // An empty string among the shown texts would be a blank visible text view.
        assertFalse(Screens.texts(coupons.getWindow().getDecorView()).contains(""));
        // They gave no birthday: the profile's 生日 is empty and its picker opens on today; a set one shows.
        click(Screens.withText(main.getWindow().getDecorView(), "139****0009"));
        PersonalInfoActivity info = Screens.<PersonalInfoActivity>next(main).get();
        // The mobile field fills only once the account data has loaded.
        waitFor("the account", () -> "13900000009".equals(info.binding.mobileNumber.getText().toString()));
        assertEquals("", info.binding.birthday.getText().toString());
        tap(info, R.string.activity_personal_info_birthday);
        View popup = org.robolectric.Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        android.widget.DatePicker picker = popup.findViewById(R.id.datepicker_birthday);
        // DatePicker counts months from 0, so getMonth() + 1 is formatted to match today's date in
        // yyyy-MM-dd.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()),
                String.format("%d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
        // Month 5 counted from 0 is June, so the shown date must begin 1995-06-18.
        picker.updateDate(1995, 5, 18);
        click(popup.findViewById(R.id.ihttb_right));
        // startsWith allows more text after the date in the field.
        waitFor("the birthday shown", () -> info.binding.birthday.getText().toString().startsWith("1995-06-18"));
    }

    @Test
    public void theHeadersRegisterOpensRegistrationAndLogsTheNewUserIn() {
        LoginDefaultActivity login = loginScreen();
        // The header's go_register text is the second entry into the same registration steps.
        register(login, Screens.withText(login.binding.headerBinding.getRoot(), login.getString(R.string.go_register)), "13900000008");
    }

    /** Registers a new account on the screen the tapped 注册 opens (a refused password first told what is wrong): the login screen closes with the new user logged in. */
    private static void register(LoginDefaultActivity login, View entry, String mobile) {
        // entry is whichever view opens registration; the new screen is read from login's started
        // activities.
        click(entry);
        UserRegisterActivity register = Screens.<UserRegisterActivity>next(login).get();

        type(register.binding.phoneEdit, mobile);
        // The code is asked for first so the server has one for this mobile that Screens.smsCode
        // can read back.
        click(register.binding.obtainCodeButton);
        type(register.binding.verifyCodeEdit, Screens.smsCode(mobile));
        // Two refused passwords, one with a character other than letters and digits and one 19
        // characters long; each must toast its reason and leave the screen open.
        for (String[] bad : new String[][]{{"movie-520", "密码只能包含字母和数字"}, {"abc1234567890123456", "密码长度为6到18位"}}) {
            type(register.binding.passwordEdit, bad[0]);
            click(register.findViewById(R.id.btn_register));
            assertTrue(bad[0], Screens.toasted(bad[1]) && !register.isFinishing());
        }
        // abc123 is six letters and digits, inside both rules.
        type(register.binding.passwordEdit, "abc123");
        click(register.findViewById(R.id.btn_register));
        waitFor("the register and login", register::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(register).getResultCode());
        // The login screen closes only once the register screen's result is handed back to it.
        Screens.returnResult(register, login);

        assertTrue(login.isFinishing());
        assertTrue(AccountManager.getInstance().isLoggedIn());
        assertEquals(mobile, AccountManager.getInstance().getCurrentAccount().mobile);
    }

    @Test
    public void resetThePasswordWithTheSmsCodeThenLogInWithTheNewOne() {
        LoginDefaultActivity login = loginScreen();
        tap(login, R.string.forget_password);
        ResetPasswordActivity reset = Screens.<ResetPasswordActivity>next(login).get();

        type(reset.binding.phoneInput, "13600000000");
        click(reset.binding.sendCodeButton);
        type(reset.binding.verifyCodeInput, Screens.smsCode("13600000000"));
        // new777 is the login password from here until the next test's server restart.
        type(reset.binding.passwordInput, "new777");
        click(reset.findViewById(R.id.btn_register));
        waitFor("the reset", reset::isFinishing);
        assertTrue(Screens.toasted(reset.getString(R.string.reset_password_success)));
        Screens.returnResult(reset, login);
        // After a reset the login screen stays open for the login below.
        assertFalse(login.isFinishing());

        type(login.binding.captchaEdit, "13600000000");
        type(login.binding.passwordEdit, "new777");
        click(login.binding.nextButton);
        waitFor("the login with the new password", login::isFinishing);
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
        // The chosen zone replaces +86 in the row.
        assertTrue(Screens.shows(login, "+852"));

        type(login.binding.captchaEdit, "13800000000");
        // A wrong password first: the refusal dialog must show and no account be logged in.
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

        // The main screen is still open behind the finished login, so the settings are reached
        // from its tab.
        tap(main, R.string.setting);
        SettingActivity again = Screens.<SettingActivity>next(main).get();
        click(again.findViewById(R.id.as_logout_bt));
        // Logout first asks in a dialog; only its OK logs out.
        Screens.clickInDialog(again.getString(R.string.ok));
        waitFor("the logout", again::isFinishing);
        assertTrue(Screens.toasted(again.getString(R.string.logout_success)));
        assertFalse(AccountManager.getInstance().isLoggedIn());
    }

    @Test
    public void logInWithTheSmsCode() {
        // No screen opens the phone login (only the loginUserPhone login action, which no config sets): its builder is its start.
        LoginUserPhoneActivity phone = Screens.<LoginUserPhoneActivity>open(
                com.quanonix.ticket.factory.ComponentFactory.createLoginUserPhoneLauncher().prepare(org.robolectric.RuntimeEnvironment.getApplication())).get();
        // Each field says what it wants; the password is masked.
        assertTrue(withHint(phone.getWindow().getDecorView(), phone.getString(R.string.phone_num_is_null)) != null);
        // The password field is found by its hint and must mask its text.
        assertTrue(withHint(phone.getWindow().getDecorView(), phone.getString(R.string.pass_is_empty)).getTransformationMethod()
                instanceof android.text.method.PasswordTransformationMethod);
        tap(phone, R.string.title_login_quick);
        LoginQuickActivity quick = Screens.<LoginQuickActivity>next(phone).get();
        type(withHint(quick.getWindow().getDecorView(), quick.getString(R.string.phone_num_is_null)), "13700000007");
        click(quick.binding.verifyCodeButton);
        // The code field is found by its hint, since it is not read through the binding.
        type(withHint(quick.getWindow().getDecorView(), quick.getString(R.string.activity_login_quick_code_hint)), Screens.smsCode("13700000007"));
        click(quick.binding.submitButton);
        waitFor("the SMS-code login", quick::isFinishing);
        // The quick login's result, handed back, closes the phone login too.
        Screens.returnResult(quick, phone);
        assertTrue(phone.isFinishing());
        assertEquals("13700000007", AccountManager.getInstance().getCurrentAccount().mobile);
    }

    @Test
    public void theLoginHeadersGlyphClosesTheLogin() {
        LoginDefaultActivity login = loginScreen();
        // A close mark beside the header's two login modes.
        click(Screens.withText(login.binding.headerBinding.getRoot(), "✕"));
        assertTrue(login.isFinishing());
        // Closed without a login, the screen returns RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, org.robolectric.Shadows.shadowOf(login).getResultCode());
    }

    @Test
    public void logInWithTheMemberCard() {
        LoginDefaultActivity login = loginScreen();
        // The mode shows chosen when the screen opens, and the other once tapped.
        android.widget.TextView phone = login.binding.headerBinding.mobileRadio, card = login.binding.headerBinding.cardRadio;
        // The phone mode's colour at open is the chosen colour; tapping card must give card that
        // colour and take it from phone.
        int chosen = phone.getCurrentTextColor();
        assertTrue(chosen != card.getCurrentTextColor());
        tap(login, R.string.view_login_header_default_mvvm_card);
        assertTrue(chosen == card.getCurrentTextColor() && chosen != phone.getCurrentTextColor());
        // Card login needs a city, then a cinema, then the card number and password; each chooser
        // hands its pick back through returnResult.
        tap(login, R.string.choose_city);
        CardLoginSelectCityActivity cities = Screens.<CardLoginSelectCityActivity>next(login).get();
        Screens.tapRow(cities, "上海");
        Screens.returnResult(cities, login);
        tap(login, R.string.choose_cinema);
        LoginCinemaChooseActivity cinemas = Screens.<LoginCinemaChooseActivity>next(login).get();
        Screens.tapRow(cinemas, "星河影城（人民广场店）");
        Screens.returnResult(cinemas, login);
        // The card number goes into phoneNumEdit, the field the card mode uses for it.
        type(login.binding.phoneNumEdit, "8800000001");
        type(login.binding.passwordEdit, "123456");
        click(login.binding.nextButton);
        waitFor("the card login", login::isFinishing);
        assertTrue(AccountManager.getInstance().isLoggedIn());
    }

    @Test
    public void settingsShowAboutWithItsVersionAndSendFeedback() {
        Screens.loggedIn("13800000000", "123456");
        NewMainActivity main = Screens.mainOnUserTab();
        tap(main, R.string.setting);
        SettingActivity settings = Screens.<SettingActivity>next(main).get();
        assertFalse("a blank band in the settings", Screens.texts(settings.getWindow().getDecorView()).contains(""));
        // 退出登录 stands below the rows.
        View logout = settings.findViewById(R.id.as_logout_bt);
        // Each row is climbed to its ancestor that shares logout's parent, so bottoms and tops are
        // compared in one parent's coordinates.
        for (int row : new int[]{R.string.activity_setting_push, R.string.about, R.string.clean_cache, R.string.check_update, R.string.problem_feedback, R.string.modify_password}) {
            View shown = Screens.withText(settings.getWindow().getDecorView(), settings.getString(row));
            while (shown.getParent() != logout.getParent()) {
                shown = (View) shown.getParent();
            }
            assertTrue(settings.getString(row) + " above 退出登录", shown.getBottom() <= logout.getTop());
        }
        tap(settings, R.string.about);
        AboutActivity about = Screens.<AboutActivity>next(settings).get();
        // version_name is formatted with 1.0, and that whole text must show.
        assertTrue(Screens.shows(about, about.getString(R.string.version_name, "1.0")));
        // finish() before returnResult gives settings the About screen's result as a back press
        // would.
        about.finish();
        Screens.returnResult(about, settings);
        tap(settings, R.string.problem_feedback);
        ProblemFeedbackActivity feedback = Screens.<ProblemFeedbackActivity>next(settings).get();
        type(withHint(feedback.getWindow().getDecorView(), feedback.getString(R.string.problem_not_empty)), "选座页面可以再大一些");
        tap(feedback, R.string.activity_problem_feedback_submit);
        // The success screen shows its glyph and says the feedback was received, no blank line; its 完成 closes it, and so does its header's ←.
        ProblemCommitSuccessActivity done = Screens.<ProblemCommitSuccessActivity>next(feedback).get();
        assertTrue(Screens.shows(done, "✔") && Screens.shows(done, "收到您的反馈"));
        assertFalse(Screens.texts(done.binding.getRoot()).contains(""));
        tap(done, R.string.finish);
        assertTrue(done.isFinishing());
        // The success screen is opened again from its own intent, so the header's back arrow is
        // checked apart from the finish button.
        ProblemCommitSuccessActivity again = Screens.<ProblemCommitSuccessActivity>open(done.getIntent()).get();
        // The back arrow is the icon-font text iconf_xiangzuojiantou, tapped by that text.
        tap(again, R.string.iconf_xiangzuojiantou);
        assertTrue(again.isFinishing());
    }

    @Test
    public void changeThePasswordThenLogInWithIt() {
        Screens.loggedIn("13800000000", "123456");
        NewMainActivity main = Screens.mainOnUserTab();
        tap(main, R.string.setting);
        SettingActivity settings = Screens.<SettingActivity>next(main).get();
        tap(settings, R.string.modify_password);
        ModifyPasswordActivity change = Screens.<ModifyPasswordActivity>next(settings).get();
        assertTrue(Screens.shows(change, change.getString(R.string.change_password)));
        type(change.binding.etOldPassword, "123456");
        type(change.binding.etNewPassword, "abc789");
        type(change.binding.etEnsureNewPassword, "abc789");
        tap(change, R.string.ensure);
        waitFor("the new password kept", change::isFinishing);
        // Logging in with abc789 shows the server kept the new password.
        Screens.loggedIn("13800000000", "abc789");
    }

    @Test
    public void editThePersonalData() {
        Screens.loggedIn("13800000000", "123456");
        NewMainActivity main = Screens.mainOnUserTab();
        // The tab shows the account's nickname, and tapping it opens the personal data screen.
        click(Screens.withText(main.getWindow().getDecorView(), "张三"));
        PersonalInfoActivity info = Screens.<PersonalInfoActivity>next(main).get();
        waitFor("the account", () -> "13800000000".equals(info.binding.mobileNumber.getText().toString()));
        // No photo of one's own shows the default head; the genres kept show as their tags.
        assertTrue(info.binding.avatar.getDrawable() != null);
        assertTrue(Screens.texts(info.binding.filmInterestTags).contains(info.getString(R.string.feature_film)));
        // Each row that opens its editor ends in its arrow.
        for (int row : new int[]{R.id.layout_avatar, R.id.layout_nickname, R.id.layout_gender, R.id.layout_birthday, R.id.layout_email,
                R.id.layout_film_interest, R.id.layout_interest, R.id.layout_work_industry}) {
            // Each editable row must show the arrow text iconf_xiangyoujiantou.
            assertTrue(Screens.texts(info.findViewById(row)).contains(info.getString(R.string.iconf_xiangyoujiantou)));
        }

        click(info.findViewById(R.id.layout_nickname));
        ModifyUserNameActivity name = Screens.<ModifyUserNameActivity>next(info).get();
        type(name.binding.editUserName, "影迷小王");
        click(Screens.withText(name.getWindow().getDecorView(), name.getString(R.string.ensure)));
        waitFor("the new nickname saved", name::isFinishing);
        Screens.returnResult(name, info);
        // The nickname row fills only after the edited result comes back.
        waitFor("the nickname shown", () -> "影迷小王".equals(info.binding.nickname.getText().toString()));

        click(info.findViewById(R.id.layout_gender));
        // tv_female in the latest popup picks the gender.
        click(org.robolectric.Shadows.shadowOf(main.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_female));
        waitFor("the gender shown", () -> info.getString(R.string.woman).equals(info.binding.gender.getText().toString()));
        // AccountManager's current account must hold the saved nickname.
        assertEquals("影迷小王", AccountManager.getInstance().getCurrentAccount().nickname);

        tap(info, R.string.activity_personal_info_birthday);
        View birthday = org.robolectric.Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        ((android.widget.DatePicker) birthday.findViewById(R.id.datepicker_birthday)).updateDate(1995, 4, 20);
        click(birthday.findViewById(R.id.ihttb_right));
        waitFor("the birthday kept and shown", () -> info.binding.birthday.getText().toString().startsWith("1995-05-20")
                && "1995-05-20".equals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(AccountManager.getInstance().getCurrentAccount().birthday)));

        tap(info, R.string.email);
        ModifyEmailActivity email = Screens.<ModifyEmailActivity>next(info).get();
        type(email.binding.emailEdit, "wang@example.com");
        tap(email, R.string.ensure);
        waitFor("the email saved", email::isFinishing);
        Screens.returnResult(email, info);
        // The email shows once its screen's result comes back.
        waitFor("the email shown", () -> "wang@example.com".equals(info.binding.email.getText().toString()));

        // The film genres, three to a row, each check box on its genre; a ticked one shows its tick, and 下一步 keeps the choice.
        tap(info, R.string.activity_personal_info_film_interest);
        SelectInterestActivity genres = Screens.<SelectInterestActivity>next(info).get();
        // The tip above the grid, in the tips block the grid's rows are sized under.
        assertTrue(Screens.texts(genres.binding.layoutInterestTips).contains(genres.getString(R.string.select_interest_tips)));
        android.widget.GridView grid = genres.binding.gridViewInterests;
        // Cells 0 and 2 share a top and cell 3 sits lower, so the grid shows three to a row.
        assertTrue(grid.getChildAt(0).getTop() == grid.getChildAt(2).getTop() && grid.getChildAt(2).getTop() < grid.getChildAt(3).getTop());
        // The genres at positions 1 and 2 are ticked; their names must show on the personal data
        // screen afterwards.
        for (int genre : new int[]{1, 2}) {
            View cell = grid.getChildAt(genre);
            // The check box's top above the picture's bottom means the box is drawn over the
            // picture.
            assertTrue(cell.findViewById(R.id.cbox).getTop() < cell.findViewById(R.id.iv_type).getBottom());
            // A touch, not a click, as the user's finger on the box.
            Screens.touch(cell.findViewById(R.id.cbox));
            // A ticked cell shows the iconf_wancheng text.
            assertTrue(Screens.texts(cell).contains(genres.getString(R.string.iconf_wancheng)));
        }
        tap(genres, R.string.next_step);
        waitFor("the genres saved", genres::isFinishing);
        Screens.returnResult(genres, info);
        waitFor("the genres shown", () -> Screens.shows(info, "喜剧") && Screens.shows(info, "爱情"));

        // The interest and industry screens are titled with their prompt; the header's 确定 saves the choice.
        pickOption(info, R.string.activity_personal_info_interest, R.string.interest_travel, R.string.select_interest_tips);
        // The same steps for the industry row, with its own option and title.
        pickOption(info, R.string.activity_personal_info_industry, R.string.industry_student, R.string.select_industry_tips);

        // The avatar: the album and the cropper are other apps; they answer as they would.
        tap(info, R.string.activity_personal_info_avatar);
        Jobs.tap(org.robolectric.Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView(),
                info.getString(R.string.avatar_from_album));
        // idle runs the main looper so the album request is recorded before it is read.
        Screens.idle();
        android.content.Intent album = org.robolectric.Shadows.shadowOf(info).getNextStartedActivityForResult().intent;
        // The album is asked for with ACTION_PICK.
        assertEquals(android.content.Intent.ACTION_PICK, album.getAction());
        // The picked picture is a real PNG in the cache dir, returned as a file Uri.
        java.io.File photo = new java.io.File(info.getCacheDir(), "album.png");
        writePng(photo);
        org.robolectric.Shadows.shadowOf(info).receiveResult(album, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        // Answering the album makes the app start the cropper, read next.
        android.content.Intent crop = org.robolectric.Shadows.shadowOf(info).getNextStartedActivityForResult().intent;
        // The cropper is expected to write to the Uri the app put in its output extra, so a PNG is
        // written there before the answer.
        writePng(new java.io.File(((android.net.Uri) crop.getParcelableExtra("output")).getPath()));
        // No data is returned, as the cropped picture is already at that output path.
        org.robolectric.Shadows.shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        // A non-empty headImgUrl means the avatar was uploaded and kept on the account.
        waitFor("the avatar kept", () -> {
            String url = AccountManager.getInstance().getCurrentAccount().headImgUrl;
            return url != null && !url.isEmpty();
        });
    }

    /** A personal data row opening the option grid, titled: the option tapped, saved by 确定, shown back. */
    private static void pickOption(PersonalInfoActivity info, int row, int option, int title) {
        tap(info, row);
        SelectInterestOrIndustryActivity options = Screens.<SelectInterestOrIndustryActivity>next(info).get();
        waitFor("the options", () -> Screens.shows(options, options.getString(option)));
        // The title is read from the bound root view mboundView0.
        assertTrue(Screens.texts(options.binding.mboundView0.getRoot()).contains(options.getString(title)));
        tap(options, option);
        tap(options, R.string.ensure);
        waitFor("the option saved", options::isFinishing);
        Screens.returnResult(options, info);
        // The option shows on the personal data screen once the chooser's result comes back.
        waitFor("the option shown", () -> Screens.shows(info, info.getString(option)));
    }

    @Test
    public void theCardLoginCityChoiceOffersTheLocatedCity() {
        LoginDefaultActivity login = loginScreen();
        tap(login, R.string.view_login_header_default_mvvm_card);
        tap(login, R.string.choose_city);
        CardLoginSelectCityActivity cities = Screens.<CardLoginSelectCityActivity>next(login).get();
        // The device is at the place list's first place, in 北京市: located before the list came, its row shows with the list and picks that city.
        waitFor("the city list", () -> Screens.listShows(cities, "上海"));
        assertTrue(Screens.listShows(cities, "北京市"));
        Screens.tapRow(cities, "北京市");
        // Tapping the located city closes the chooser at once.
        assertTrue(cities.isFinishing());
        // The pick is kept under cardLoginSelectCityCode, and the stored code must be 110100.
        assertEquals("110100", com.quanonix.ticket.common.preference.PreferenceHelper.getInstance(cities).getString("cardLoginSelectCityCode"));
    }
}
