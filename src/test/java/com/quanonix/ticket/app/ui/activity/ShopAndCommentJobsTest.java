/*
 * Robolectric tests that drive the app's screens as a signed-in user against a local TicketServer,
 * from buying concessions, through the server-offered skin, to writing, liking, replying to and
 * removing film comments. The server starts once for the class, and each test begins with click
 * debouncing reopened, a fresh skin cache, a stored city and a login. Helpers from BrowseJobsTest,
 * Screens, BookingFlowTest, Jobs and OrdersAndCardsTest do the tapping and polling; Screens.next
 * takes the activity a screen just started, and Screens.returnResult hands a finishing screen's
 * result back to the one beneath it. Every step waits for what the server's answer shows before
 * the next tap, so the order of steps is the order a user would take.
 */
package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.BrowseJobsTest.chooseCinema;
import static com.quanonix.ticket.app.ui.activity.BrowseJobsTest.openMain;
import static com.quanonix.ticket.app.ui.activity.BrowseJobsTest.tap;
import static com.quanonix.ticket.app.ui.activity.BrowseJobsTest.tapBeside;
import static com.quanonix.ticket.app.ui.activity.BrowseJobsTest.tapInDialog;
import static com.quanonix.ticket.app.ui.activity.Screens.shows;
import static com.quanonix.ticket.app.ui.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.AppInfo;
import com.quanonix.ticket.databinding.CommentItemBinding;
import com.quanonix.ticket.databinding.CommentMvvmItemBinding;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;

import standin.server.TicketServer;

/**
 * What a signed-in user does beyond browsing, against the server stand-in: buys concessions, gets
 * the skin the server offers, writes, likes and removes film comments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopAndCommentJobsTest {

    @BeforeClass
    public static void startServer() throws IOException {
        // Started once for the whole class, so every test talks to the same server instance; it is
        // stopped only after the last test.
        TicketServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        TicketServer.stop();
    }

    @Before
    public void keptCityAndLogin() throws Exception {
        // Setup order matters: debouncing is reopened and the skin cache renewed before anything
        // opens, and both city preferences are written before Jobs.login() so they are already
        // stored when any screen reads them.
        BrowseJobsTest.reopenClickDebounce();
        // A new TicketServerTest instance is made only to call its freshSkinCache, so each test
        // starts without an earlier test's skin.
        new standin.server.TicketServerTest().freshSkinCache();
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), "selectCityCode", "310100");
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), "selectCityName", "上海");
        Jobs.login();
    }

    @After
    public void requestsAnswered() {
        // Lets pending requests finish after each test, so none is still running when the next
        // test starts or the server stops.
        Screens.settle();
    }

    @Test
    public void buyConcessions() throws Exception {
        // The controller is kept as well as the activity because chooseCinema takes the
        // controller.
        ActivityController<NewMainActivity> mainScreen = openMain();
        NewMainActivity main = mainScreen.get();
        tap(main, "发现");
        chooseCinema(mainScreen, "星河影城（人民广场店）");
        waitFor("the goods", () -> shows(main, "双人套餐"));
        tapBeside(main, "热卖卖品", "更多");

        // The goods screen is the activity that the main screen started on the 更多 tap.
        NewGoodListActivity goods = Screens.<NewGoodListActivity>next(main).get();
        waitFor("the goods list", () -> shows(goods, "双人套餐 (大爆米花+两杯中可乐)"));
        // The list's label, which opens the chosen goods, reads 卖品清单 (it stood blank).
        assertTrue(shows(goods, "卖品清单"));
        // The first + on the package opens its option chooser as a dialog.
        tap(goods, "+");
        // The package's chooser shows its close, which closes it.
        android.widget.ImageView close = android.databinding.DataBindingUtil.<com.quanonix.ticket.databinding.PopupChooseOptionalFoodBinding>getBinding(
                (View) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.selection_list).getParent()).closeIcon;
        assertTrue(close.isShown() && close.getDrawable() != null);
        Screens.click(close);
        assertFalse(Screens.dialogShows("可选2份"));
        tap(goods, "+");
        BookingFlowTest.choosePackage();
        // One package and no single items: the summary reads 0 singles and 1 package.
        assertTrue(shows(goods, "单品0份 / 套餐1份"));
        // Its − tells where a package is taken off: the summary's rows, whose delete shows.
        tap(goods, "−");
        assertTrue(Screens.toasted("展开") && shows(goods, "套餐1份"));
        tap(goods, "展开");
        assertTrue(BrowseJobsTest.find(goods.binding.selectedGoods, goods.getString(R.string.iconf_close)).isShown());
        // Its ✕ takes the package out of the open summary; it is chosen again.
        tap(goods.binding.selectedGoods, goods.getString(R.string.iconf_close));
        // After ✕ the summary is both labelled empty and holds no text at all, so no stale row
        // survives.
        assertTrue(shows(goods, "未选择卖品") && Screens.texts(goods.binding.selectedGoods).isEmpty());
        tap(goods, "+");
        BookingFlowTest.choosePackage();
        // A cola too, further down the list.
        android.widget.ExpandableListView list = goods.binding.aplPosListExpandableListView;
        // Scrolls half a list height at a time until the cola row is bound or the list cannot
        // scroll further; idle lets the newly scrolled rows lay out before the next search.
        while (BrowseJobsTest.find(list, "可乐（中） (冰镇)") == null && list.canScrollList(1)) {
            list.scrollListBy(list.getHeight() / 2);
            Screens.idle();
        }
        tapBeside(goods, "可乐（中） (冰镇)", "+");
        tap(goods, "确定");
        ConfirmGoodOrderActivity confirm = Screens.<ConfirmGoodOrderActivity>next(goods).get();
        waitFor("the order to confirm", () -> shows(confirm, "双人套餐等"));
        // The goods chosen are listed, one row each.
        assertEquals(2, confirm.igmlGoodList.getAdapter() == null ? 0 : confirm.igmlGoodList.getAdapter().getCount());
        // Its arrows, refund glyph, total and goods sum are labelled; it takes an invoice.
        for (int id : new int[]{R.id.right_arrow, R.id.acgo_invoice_right_arrow, R.id.acgo_right_arrow, R.id.acgo_refund_icon, R.id.aco_show_detail_arrow_image}) {
            // Each of these ids is a TextView showing a glyph, so a non-empty text means the glyph
            // is set.
            assertTrue(((TextView) confirm.findViewById(id)).length() > 0);
        }
        // Screen texts come in layout order, so each value is read as the text right after its
        // label. The goods sum is ¥48 and the total is ¥48 × 0.95 = ¥45.6 once the gold card's
        // discount is taken.
        java.util.List<String> shown = Screens.texts(confirm.getWindow().getDecorView());
        assertEquals("¥45.6", shown.get(shown.indexOf("总价") + 1));
        assertEquals("¥48", shown.get(shown.indexOf("卖品") + 1));
        // The phone field's › stands on the field's line.
        assertTrue(BookingFlowTest.besides(confirm.findViewById(R.id.right_arrow), confirm.binding.remarkInput));
        BookingFlowTest.addInvoice(confirm);
        // No service fee, and the pay details' 关闭/确定 wait until asked for.
        assertFalse(shows(confirm, "含服务费"));
        assertFalse(shows(confirm, "关闭"));
        // No blank notice line; a touch on the arrow opens the pay details, a second closes them;
        // one on the discount opens the discounts.
        assertFalse(confirm.findViewById(R.id.ibntkl_buy_attention_detail_tv).isShown());
        Screens.touch(confirm.binding.detailArrow);
        waitFor("the pay details", () -> shows(confirm, "支付明细"));
        // They are opaque, over a dim that covers the order.
        BookingFlowTest.detailsOverDim(confirm.binding.popPayDetail.getContentView(), confirm.binding.darkView);
        // A goods order has no ticket fee: no blank line for it in the details.
        assertFalse(confirm.findViewById(R.id.ppdd_fee_tv).isShown());
        // Each good once (the package taken off with ✕ left none behind), with its price and count.
        assertEquals(java.util.List.of("双人套餐 ¥36.1x1 爆米花（大） x1 可乐（中） x1", "可乐（中） ¥9.5x1"),
                BookingFlowTest.goodsInDetails(confirm.findViewById(R.id.ppdd_good_list)));
        // A touch on the dim closes the pay details, as the arrow would.
        Screens.touch(confirm.binding.darkView);
        waitFor("the pay details closed", () -> !shows(confirm, "支付明细"));
        Screens.touch(confirm.binding.favTypeText);
        Activity discounts = Screens.next(confirm).get();
        waitFor("the discounts", () -> shows(discounts, "金卡优惠"));
        // Its vouchers offer 添加兑换券; online coupons, off here, show no link.
        assertTrue(shows(discounts, "添加兑换券") && !shows(discounts, "添加优惠券"));
        // The chosen discount is outlined, the no-discount row reads 不参加活动; a discount's arrow
        // shows.
        View rows = discounts.getWindow().getDecorView();
        // The chosen row's background has a current drawable, its outline; the no-discount row's
        // has none.
        View gold = Screens.withText(rows, "金卡优惠"), none = Screens.withText(rows, "不参加活动");
        assertTrue(gold.getBackground().getCurrent() != null && none.getBackground().getCurrent() == null);
        assertTrue(BrowseJobsTest.find(gold, discounts.getString(R.string.iconf_xiangyoujiantou)).isShown());
        // Its arrow stands beside its title, which opens the row (no blank line for its empty tag);
        // the last line tells what its amount is.
        View title = BrowseJobsTest.find(gold, "金卡优惠");
        assertTrue(BookingFlowTest.besides(BrowseJobsTest.find(gold, discounts.getString(R.string.iconf_xiangyoujiantou)), title));
        // Row and title tops are compared in window coordinates; the title starting less than half
        // its height below the row's top means no blank tag line stands above it.
        int[] rowAt = new int[2], titleAt = new int[2];
        gold.getLocationInWindow(rowAt);
        title.getLocationInWindow(titleAt);
        assertTrue(titleAt[1] - rowAt[1] < title.getHeight() / 2);
        java.util.List<String> lines = Screens.texts(rows);
        // The discount's name is the line right after 抵扣.
        assertEquals("金卡优惠", lines.get(lines.indexOf("抵扣") + 1));
        // Picking none comes back to the order at full price; the gold card's is picked again.
        tap(discounts, "不参加活动");
        // Confirming with no discount returns the full goods sum, ¥48, as the total; the gold card
        // is then chosen again so the order is paid at ¥45.6.
        tap(discounts, "确定");
        Screens.returnResult(discounts, confirm);
        assertEquals("¥48", confirm.binding.totalText.getText().toString());
        Screens.touch(confirm.binding.favTypeText);
        Activity again = Screens.next(confirm).get();
        waitFor("the discounts again", () -> shows(again, "金卡优惠"));
        tap(again, "金卡优惠");
        tap(again, "确定");
        Screens.returnResult(again, confirm);

        // The phone field's row, the field's hint showing, opens the phone screen at one touch: its
        // clear glyph empties the number, an empty number is refused, a new one comes back.
        assertEquals(confirm.getString(R.string.need_phone), String.valueOf(confirm.binding.remarkInput.getHint()));
        // The touch goes to the field's parent row, not the field itself, to prove the whole row
        // opens the phone screen.
        Screens.touch((View) confirm.binding.remarkInput.getParent());
        ModifyPhoneActivity phone = Screens.<ModifyPhoneActivity>next(confirm).get();
        assertEquals(confirm.getString(R.string.need_phone), String.valueOf(phone.binding.editPhoneNum.getHint()));
        Screens.type(phone.binding.editPhoneNum, Jobs.MOBILE);
        // The close glyph empties the typed number, so the next 完成 is refused with a toast.
        tap(phone, phone.getString(R.string.iconf_close));
        assertEquals("", phone.binding.editPhoneNum.getText().toString());
        tap(phone, "完成");
        assertTrue(Screens.toasted("手机号不能为空"));
        Screens.type(phone.binding.editPhoneNum, Jobs.MOBILE);
        tap(phone, "完成");
        // Only after a non-empty number does the screen return, and the order's field then holds
        // that number.
        Screens.returnResult(phone, confirm);
        assertEquals(Jobs.MOBILE, confirm.binding.remarkInput.getText().toString());
        tap(confirm, "确认订单");
        waitFor("the pay tools", () -> Screens.dialogShows("会员卡支付"));
        // No pay-tool restriction, no blank discount line under the tools.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.pptfl_favourable).isShown());
        tapInDialog("确定");
        waitFor("the card password", () -> Screens.dialogShows("请输入会员卡密码"));
        // The password field is found by walking the latest dialog's decor view for its first
        // EditText.
        View passwordDialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.type(editText(passwordDialog), Jobs.PASSWORD);
        tapInDialog("确认");
        // Payment is complete once the order screen has started its next activity, the success
        // screen.
        waitFor("the payment", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        PaySuccessActivity paid = Screens.<PaySuccessActivity>next(confirm).get();
        waitFor("the success", () -> shows(paid, "卖品购买成功"));
        // No ticket: no film rows between the result and the order's button.
        assertFalse(paid.findViewById(R.id.aps_film_name).isShown());
        tap(paid, "查看卖品订单");

        // The server holds the paid goods order, the gold card's 5% off taken; it lists every item.
        MyOrderDetailActivity order = Screens.<MyOrderDetailActivity>next(paid).get();
        // The order detail is fetched from the server, so its ¥45.6 total shows the discount was
        // recorded, not only shown.
        waitFor("the goods order", () -> shows(order, "总价 ¥45.6"));
        assertFalse(order.findViewById(R.id.ticket_info_container).isShown());
        assertTrue(shows(order, "双人套餐"));
        // A visible rect means the cola row is at least partly on screen, not just present in the
        // view tree.
        assertTrue(BrowseJobsTest.find(order.getWindow().getDecorView(), "可乐（中）").getGlobalVisibleRect(new android.graphics.Rect()));
    }

    @Test
    public void serverSkinApplied() {
        // The launcher's welcome screen asks the resource service for the skin the server offers:
        // it is fetched, unpacked and applied to the main screen's tabs, their names and icons.
        NewMainActivity main = openMain().get();
        TextView filmTab = (TextView) BrowseJobsTest.find(main.getWindow().getDecorView(), "影片");
        // The tab's text colour turns to the skin's colour only once the skin has been fetched and
        // applied, so the test polls for it.
        int serverColour = Color.parseColor("#1E88E5");
        waitFor("the server's skin", () -> filmTab.getCurrentTextColor() == serverColour);
        // The unpacked skin's tab image must exist under the app's files directory at skin/SK1.
        assertTrue(new File(AppInfo.getFilesDirPath(), "skin/SK1/filmicon.png").isFile());

        // The tab's icon shows the skin's images in place of its glyph, the selected one while chosen.
        TextView filmIcon = (TextView) ((ViewGroup) filmTab.getParent()).getChildAt(0);
        // A StateListDrawable background means the skin's images replaced the glyph, and the glyph
        // text is emptied.
        waitFor("the skin's icons", () -> filmIcon.getBackground() instanceof StateListDrawable);
        assertEquals("", filmIcon.getText().toString());
        // The current drawable follows the tab's selected state, so choosing another tab must swap
        // it.
        Drawable chosen = filmIcon.getBackground().getCurrent();
        tap(main, "影院");
        assertNotSame(chosen, filmIcon.getBackground().getCurrent());
    }

    @Test
    public void filmComments() {
        NewMainActivity main = openMain().get();
        // A film nobody has commented on says so.
        tap(main, "小熊回家");
        FilmDetailActivity uncommented = Screens.<FilmDetailActivity>next(main).get();
        // Both the synopsis and the empty note are awaited, so the check runs on a loaded detail,
        // not a blank one.
        waitFor("the film without comments", () -> shows(uncommented, "迷路的小熊跟着候鸟一路向北。") && shows(uncommented, "暂无评论"));
        // ...and offers no link to all its comments.
        assertFalse(shows(uncommented, "查看全部评论"));
        // ...and no blank line where the count of comments not listed would go.
        assertFalse(uncommented.binding.titleText.isShown());
        uncommented.onBackPressed();
        // Back first finishes the detail, and returnResult then brings the main screen forward for
        // the next film.
        Screens.returnResult(uncommented, main);
        // With more comments than the detail lists, one line offers them all with their count; a touch on it opens them.
        tap(main, "星际邮差");
        FilmDetailActivity many = Screens.<FilmDetailActivity>next(main).get();
        waitFor("the film with four comments", () -> shows(many, "查看全部4条评论"));
        // The counted form replaces the plain link; the two are never shown together here.
        assertFalse(shows(many, "查看全部评论"));
        tap(many, "查看全部4条评论");
        FilmCommentListActivity all = Screens.<FilmCommentListActivity>next(many).get();
        waitFor("all its comments", () -> Screens.listShows(all, "配乐满分。"));
        all.finish();
        Screens.returnResult(all, many);
        many.onBackPressed();
        Screens.returnResult(many, main);
        // Those who bought a ticket for the film may comment on it.
        OrdersAndCardsTest.ticketOrder(true);
        tap(main, "长河落日");
        FilmDetailActivity detail = Screens.<FilmDetailActivity>next(main).get();
        waitFor("the film's detail", () -> shows(detail, "摄影太美了，值得二刷。"));
        // The buyer who has not commented is offered 写影评 under the comments (binding_4, which showCommentBtn shows).
        assertEquals("写影评", detail.binding.priceText.getText().toString());
        // The comments stand under their header.
        assertTrue(BookingFlowTest.texts(detail.binding.commentHeaderLayout).contains("评论"));

        // The 写影评 tab under the film's data opens the editor, as the link under the comments does.
        tap(detail.binding.editCommentLayout, "写影评");
        FilmCommentActivity write = Screens.<FilmCommentActivity>next(detail).get();
        // The stars take a finger: a touch on their middle gives three.
        Screens.touch(write.binding.ratingBar);
        Screens.type(write.binding.filmCommentInput, "好看");
        tap(write, "发布");
        // "好看" is two characters, under the five required, so 发布 is refused and the editor stays
        // open.
        assertTrue(Screens.toasted("不足5字"));
        Screens.type(write.binding.filmCommentInput, "三代人的河，看得眼眶发热。");
        tap(write, "发布");
        // The editor finishes itself once the server accepts the comment.
        waitFor("the comment sent", write::isFinishing);
        Screens.returnResult(write, detail);
        waitFor("the comment on the film", () -> shows(detail, "三代人的河，看得眼眶发热。"));
        // The user's own comment is listed once.
        assertEquals(1, java.util.Collections.frequency(Screens.texts(detail.binding.commentList), "三代人的河，看得眼眶发热。"));

        tap(detail, "查看全部评论");
        FilmCommentListActivity list = Screens.<FilmCommentListActivity>next(detail).get();
        waitFor("the comments", () -> shows(list, "三代人的河，看得眼眶发热。"));
        // The comment is liked from the list before its replies are opened.
        tap(list, "♡");
        tap(list, "三代人的河，看得眼眶发热。");
        FilmCommentReplyActivity reply = Screens.<FilmCommentReplyActivity>next(list).get();
        waitFor("the comment replied to", () -> shows(reply, "张三的评论") && shows(reply, "三代人的河，看得眼眶发热。"));
        // Its row shows its comment and reply glyphs.
        CommentMvvmItemBinding replied = android.databinding.DataBindingUtil.getBinding((View) BrowseJobsTest.find(reply.getWindow().getDecorView(), "三代人的河，看得眼眶发热。").getParent());
        assertEquals(reply.getString(R.string.iconf_pinglunhd), replied.commentIcon.getText().toString());
        assertEquals(reply.getString(R.string.iconf_pinglunhd), replied.replyIcon.getText().toString());
        // A reply's ♡ counts its like, and the user's own reply goes by the 删除评论 it shows.
        Screens.type(reply.binding.editCommentContent, "先说一句，再删掉。");
        tap(reply, "发布");
        // Waiting for the input to empty as well ensures the reply was posted, not merely typed.
        waitFor("the first reply", () -> shows(reply, "先说一句，再删掉。") && reply.binding.editCommentContent.getText().length() == 0);
        CommentMvvmItemBinding first = android.databinding.DataBindingUtil.getBinding((View) BrowseJobsTest.find(reply.getWindow().getDecorView(), "先说一句，再删掉。").getParent());
        // A touch on the like area raises the count from nothing to 1 at once.
        Screens.touch(first.includes);
        assertEquals("1", first.likeCountText.getText().toString());
        Screens.touch(BrowseJobsTest.find(first.headerLayout, "删除评论"));
        tapInDialog("确定");
        // Only the user's own reply shows 删除评论, and the removal needs the dialog's confirmation.
        waitFor("the first reply removed", () -> !shows(reply, "先说一句，再删掉。"));
        Screens.type(reply.binding.editCommentContent, "同感，尤其是结尾。");
        tap(reply, "发布");
        waitFor("the reply", () -> shows(reply, "同感，尤其是结尾。") && reply.binding.editCommentContent.getText().length() == 0);
        reply.finish();
        // The like and the reply are held: the list opened again counts them, beside the avatar's
        // placeholder (the account has no picture).
        FilmCommentListActivity again = Screens.<FilmCommentListActivity>open(list.getIntent()).get();
        waitFor("the comments again", () -> shows(again, "三代人的河，看得眼眶发热。"));
        CommentItemBinding mine = row(again, "三代人的河，看得眼眶发热。");
        assertEquals(again.getString(R.string.iconf_pinglunhd), mine.iconFirst.getText().toString());
        assertEquals(again.getString(R.string.iconf_yizanhd), mine.iconSecond.getText().toString());
        // Both counts read 1: one like, and one reply, because the removed reply is no longer
        // counted.
        assertEquals("1", mine.actionText.getText().toString());
        assertEquals("1", mine.nameText.getText().toString());
        // With no account picture, the avatar is created from the placeholder resource.
        assertEquals(R.mipmap.comment_touxiang, shadowOf(mine.memberAvatar.getDrawable()).getCreatedFromResId());
        again.finish();
        list.finish();

        // Edited again, the comment can be removed; the film then shows it no more.
        tap(detail, "写影评");
        FilmCommentActivity edit = Screens.<FilmCommentActivity>next(detail).get();
        assertTrue(shows(edit, "还行"));
        tap(edit, "删除评论");
        tapInDialog("确定");
        waitFor("the comment removed", edit::isFinishing);
        Screens.returnResult(edit, detail);
        // The film's detail reloads without the removed comment.
        waitFor("the film without the comment", () -> !shows(detail, "三代人的河，看得眼眶发热。"));
    }

    /** 待评价影片 lists the film of a ticket bought, seen on the day of its show (tomorrow's). */
    @Test
    public void filmsToComment() {
        OrdersAndCardsTest.ticketOrder(true);
        NewMainActivity main = Screens.mainOnUserTab();
        tap(main, "待评价影片");
        ToCommentFilmsActivity films = Screens.<ToCommentFilmsActivity>next(main).get();
        waitFor("the film bought", () -> shows(films, "长河落日"));
        // LocalDate prints as year-month-day, followed directly by 看过.
        assertTrue(shows(films, java.time.LocalDate.now().plusDays(1) + "看过"));
        // The row's 写评论 leads to the comment editor.
        tap(films, "写评论");
        assertTrue(Screens.next(films).get() instanceof FilmCommentActivity);
    }

    /** The binding of the comment row that shows the text. */
    static CommentItemBinding row(Activity activity, String text) {
        View view = BrowseJobsTest.find(activity.getWindow().getDecorView(), text);
        while (!(view.getTag() instanceof CommentItemBinding)) {
            view = (View) view.getParent();
        }
        return (CommentItemBinding) view.getTag();
    }

    /**
     * Searches depth-first in child order and returns the first EditText found, the view itself
     * included; null when the tree holds none.
     */
    static android.widget.EditText editText(View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
