package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.click;
import static com.quanonix.ticket.app.ui.activity.Screens.shows;
import static com.quanonix.ticket.app.ui.activity.Screens.type;
import static com.quanonix.ticket.app.ui.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.widget.banner.BannerView;
import com.quanonix.ticket.factory.ComponentFactory;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import standin.server.TicketServer;

/**
 * What a user browses on the screens, against the server stand-in: the city, the cinemas, the
 * discovery articles, the messages.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BrowseJobsTest {

    @BeforeClass
    public static void startServer() throws IOException {
        TicketServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        TicketServer.stop();
    }

    @Before
    public void keptCity() throws Exception {
        reopenClickDebounce();
        Screens.loggedOut();
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), "selectCityCode", "310100");
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), "selectCityName", "上海");
    }

    /**
     * ButterKnife lets one click through at a time, app-wide, and opens again on the next frame;
     * a test that ends right after a click drops that frame with its looper, and the clicks of
     * the tests after it would all be ignored.
     */
    static void reopenClickDebounce() throws Exception {
        java.lang.reflect.Field again = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("ENABLE_AGAIN");
        again.setAccessible(true);
        ((Runnable) again.get(null)).run();
    }

    static ActivityController<NewMainActivity> openMain() {
        return Screens.mainScreen();
    }

    @After
    public void requestsAnswered() {
        Screens.settle();
    }

    @Test
    public void pickCity() {
        ActivityController<NewMainActivity> mainScreen = openMain();
        NewMainActivity main = mainScreen.get();
        // The city leads the films tab's header.
        assertEquals(0, main.findViewById(R.id.layout_location).getLeft());
        click(main.findViewById(R.id.layout_location));

        SelectCityActivity city = Screens.<SelectCityActivity>next(main).get();
        // The device is in Beijing: the located city heads the list once the list is in.
        waitFor("the city list and the located city", () -> shows(city, "广州") && locatedCity(city).contains("北京"));
        assertEquals("输入城市名或拼音", String.valueOf(city.binding.editSearch.getHint()));
        // The search glyph stands beside the field, and goes while the user types.
        android.graphics.Rect field = onScreen(city.binding.editSearch);
        assertTrue(field.top < onScreen(city.binding.searchCityIcon).centerY() && onScreen(city.binding.searchCityIcon).centerY() < field.bottom);
        type(city.binding.editSearch, "guang");
        assertFalse(city.binding.searchCityIcon.isShown());
        assertEquals(View.VISIBLE, city.searchCityLv.getVisibility());
        assertEquals(1, city.searchCityLv.getCount());
        assertTrue(Screens.listShows(city, "广州"));
        type(city.binding.editSearch, "xyz");
        assertTrue(shows(city, "没有找到匹配的城市"));
        assertEquals(View.GONE, city.searchCityLv.getVisibility());
        type(city.binding.editSearch, "");
        assertEquals(View.VISIBLE, city.binding.selectCityLv.getVisibility());
        Screens.tapRow(city, "北京");
        // The located city's code is kept beside the choice.
        assertEquals("110100", PreferenceHelper.getPreference(RuntimeEnvironment.getApplication(), "cityCode"));

        Screens.returnResult(city, main);
        mainScreen.pause().resume();
        assertEquals("北京市", ((TextView) main.findViewById(R.id.btn_location)).getText().toString());
        waitFor("Beijing's films", () -> !shows(main, "长河落日") && shows(main, "星际邮差"));
        // The choice is kept: the main screen opened later is in Beijing too.
        assertEquals("北京市", ((TextView) openMain().get().findViewById(R.id.btn_location)).getText().toString());
    }

    /** A fix that came while the city list failed heads the list that the refresh brings, after location has stopped. */
    @Test
    public void locatedCityHeadsTheListThatTheRefreshBrings() throws IOException {
        NewMainActivity main = openMain().get();
        SelectCityActivity city;
        TicketServer.stop();
        try {
            click(main.findViewById(R.id.layout_location));
            city = Screens.<SelectCityActivity>next(main).get();
            waitFor("the failed list", () -> city.ifrRefreshBt.isShown());
            // The fix comes, and after 12 s location stops.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(13));
        } finally {
            TicketServer.start(Integer.getInteger(TicketServer.PORT_PROPERTY));
        }
        click(city.ifrRefreshBt);
        waitFor("the city list", () -> shows(city, "广州"));
        assertTrue(locatedCity(city).contains("北京"));
    }

    /** The texts of the city list's first row, the located city's. */
    private static String locatedCity(SelectCityActivity city) {
        ListView list = city.binding.selectCityLv;
        return list.getAdapter() == null || list.getCount() == 0 ? "" : String.join(" ", Screens.texts(list.getAdapter().getView(0, null, list)));
    }

    /** The films tab's banner leads to its article, drawn as the activity it is, with its dates. */
    @Test
    public void bannerArticle() {
        NewMainActivity main = openMain().get();
        // The banner's second page is the member day article; it turns to it by itself.
        click(bannerPage(main, 1));

        ArticleDetailActivity article = Screens.<ArticleDetailActivity>next(main).get();
        waitFor("the article", () -> shows(article, "每周二会员日，购票享8折"));
        assertTrue(shows(article, "会员专享"));
        assertTrue(shows(article, "每人每次限4张"));
        assertFalse(shows(article, "null"));
        // The short article never scrolls the header in: the floating back shows its glyph and closes it.
        assertEquals("←", article.binding.iconTextView.getText().toString());
        click(article.binding.iconTextView);
        assertTrue(article.isFinishing());
    }

    /**
     * The page of the films tab's banner that the user sees once the banner has turned to the
     * given one (each wait a frame drawn: the pager scrolls as the screen draws).
     */
    static View bannerPage(NewMainActivity main, int page) {
        BannerView[] banner = new BannerView[1];
        waitFor("the banner's page " + page, () -> (banner[0] = banner(main.getWindow().getDecorView())) != null
                && scrolled(banner[0]) && banner[0].getCount() > page && banner[0].viewPager.getCurrentItem() == page
                && banner[0].viewPager.getScrollX() == page * banner[0].viewPager.getWidth());
        for (int i = 0; i < banner[0].viewPager.getChildCount(); i++) {
            View child = banner[0].viewPager.getChildAt(i);
            if (child.getLeft() == banner[0].viewPager.getScrollX()) {
                return child;
            }
        }
        throw new AssertionError("the banner shows no page");
    }

    private static boolean scrolled(BannerView banner) {
        banner.viewPager.computeScroll();
        return true;
    }

    private static BannerView banner(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof BannerView) {
            return (BannerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BannerView found = banner(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * 想看 on the film's detail marks the film; the server keeps it for the detail opened later.
     * The detail labels its counts, and its trailer's button shows a play mark on its disc.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wantToSee() {
        Jobs.login();
        NewMainActivity main = openMain().get();
        // 即将上映 lists the coming films and shows itself chosen (white on the theme colour), 正在热映 not.
        tap(main, "即将上映");
        waitFor("the coming films", () -> shows(main, "雾城"));
        TextView hot = main.findViewById(R.id.btn_film_hot), coming = main.findViewById(R.id.btn_film_coming);
        assertNotEquals(hot.getCurrentTextColor(), coming.getCurrentTextColor());
        assertNotEquals(hot.getBackground().getCurrent(), coming.getBackground().getCurrent());
        tap(main, "正在热映");
        waitFor("the films showing", () -> shows(main, "长河落日"));
        tap(main, "长河落日");
        FilmDetailActivity detail = Screens.<FilmDetailActivity>next(main).get();
        waitFor("the film's detail", () -> shows(detail, "黄河岸边一个家族在百年变迁中的坚守。") && find(detail.getWindow().getDecorView(), "想看") != null);
        assertTrue(shows(detail, "剧照（3）") && shows(detail, "主演（2）"));
        // The version mark under the name reads on the white block: more than the block's white where it stands.
        android.graphics.Rect mark = onScreen(find(detail.tvFilmVersion, "2D/IMAX"));
        View window = detail.getWindow().getDecorView();
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(drawn));
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (int x = mark.left; x < mark.right; x++) {
            for (int y = mark.top; y < mark.bottom; y++) {
                colours.add(drawn.getPixel(x, y));
            }
        }
        assertTrue(colours.size() > 1);
        // No blank band under 购票: it ends at the screen's bottom.
        assertEquals(onScreen(detail.binding.rootLayout).bottom, onScreen(detail.binding.buyTicketLayout).bottom);
        // The cast's two photos stand side by side in their row.
        View second = detail.binding.actorImageList.getChildAt(1);
        assertTrue(second != null && second.getRight() <= detail.binding.actorImageList.getWidth());
        View play = detail.findViewById(R.id.ifdhi_play);
        assertNotEquals(BookingFlowTest.pixel(play, new PointF(play.getWidth() / 2f, play.getHeight() / 2f)),
                BookingFlowTest.pixel(play, new PointF(play.getWidth() / 4f, play.getHeight() / 2f)));
        tap(detail, "想看");
        waitFor("the film wanted", () -> shows(detail, "已想看"));

        NewMainActivity again = openMain().get();
        tap(again, "长河落日");
        FilmDetailActivity reopened = Screens.<FilmDetailActivity>next(again).get();
        waitFor("the film still wanted", () -> shows(reopened, "已想看"));
        // The header's Chinese name is clear at rest (it fades in with the header); the English name shows once.
        assertEquals(0, android.graphics.Color.alpha(((TextView) find(reopened.toolbar, "长河落日")).getCurrentTextColor()));
        assertEquals(1, java.util.Collections.frequency(Screens.texts(reopened.toolbar), "Sunset River"));
        // The duration stands on the country's line; ← lies over the backdrop, a touch on it closes the detail.
        assertEquals(onScreen(reopened.tvCountry).top, onScreen(reopened.tvDuration).top);
        assertTrue(onScreen(reopened.layoutHeader).contains(onScreen(reopened.btnHeaderLeft)));
        Screens.touch(reopened.btnHeaderLeft);
        assertTrue(reopened.isFinishing());
    }

    /** The films list's 购票 leads to the film's showtimes. */
    @Test
    public void buyFromTheFilmList() {
        NewMainActivity main = openMain().get();
        waitFor("the films", () -> shows(main, "长河落日"));
        tap(main, "购票");

        Activity showtimes = Screens.next(main).get();
        waitFor("the film's showtimes", () -> shows(showtimes, "星河影城（人民广场店）"));
        assertTrue(shows(showtimes, "长河落日"));
        // The cinema's row flags its goods and its refunds.
        assertTrue(Screens.texts(rowOf(showtimes, "星河影城（人民广场店）", R.id.layout_cinema_info_distance)).containsAll(List.of("卖品", "支持退票")));
        // Its header shows ⌕ (its cinemas' search) and ←, which closes it.
        assertTrue(shows(showtimes, "⌕"));
        // Logged out, its 登录 opens the login.
        Screens.touch(find(showtimes.getWindow().getDecorView(), "登录"));
        assertTrue(Screens.next(showtimes).get().getClass().getSimpleName().startsWith("Login"));
        tap(showtimes, "←");
        assertTrue(showtimes.isFinishing());
    }

    /** The cinemas of the city, filtered by district; a city without cinemas shows only its empty answer. */
    @Test
    public void cinemasOfACity() {
        ActivityController<NewMainActivity> mainScreen = openMain();
        NewMainActivity main = mainScreen.get();
        tap(main, "影院");
        waitFor("Shanghai's cinemas", () -> shows(main, "星河影城（人民广场店）") && shows(main, "星河影城（徐家汇店）"));
        // The tab's header is titled.
        assertEquals("影院", ((TextView) main.findViewById(R.id.tv_header_name)).getText().toString());
        // A cinema's row tags its offers (惠) and flags its goods and refunds; its goods area opens its goods.
        View row = rowOf(main, "星河影城（人民广场店）", R.id.layout_cinema_info);
        assertTrue(Screens.texts(row).containsAll(List.of("惠", "暂无优惠", "✪", "卖品", "支持退票")));
        tap(row, "卖品");
        NewGoodListActivity goods = Screens.<NewGoodListActivity>next(main).get();
        waitFor("the cinema's goods", () -> shows(goods, "双人套餐 (大爆米花+两杯中可乐)"));
        tap(main, "☷");
        // The filter's lists stand on a background, each count beside its name.
        View filter = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(filter.getBackground() != null);
        View district = find(filter, "徐汇区");
        assertEquals(district.getTop(), ((ViewGroup) district.getParent()).getChildAt(1).getTop());
        tap(filter, "徐汇区");
        waitFor("the district's cinemas", () -> !shows(main, "星河影城（人民广场店）") && shows(main, "星河影城（徐家汇店）"));
        // Filtered, a row's ✪ 卖品 and the row open that row's cinema: 徐家汇店's goods, its showtimes.
        tap(rowOf(main, "星河影城（徐家汇店）", R.id.layout_cinema_info), "卖品");
        NewGoodListActivity filteredGoods = Screens.<NewGoodListActivity>next(main).get();
        waitFor("徐家汇店's goods", () -> shows(filteredGoods, "爆米花（中）"));
        assertFalse(shows(filteredGoods, "双人套餐"));
        tap(main, "星河影城（徐家汇店）");
        Activity filteredShows = Screens.next(main).get();
        waitFor("徐家汇店's showtimes", () -> shows(filteredShows, "星河影城（徐家汇店）"));

        tap(main, "上海");
        SelectCityActivity city = Screens.<SelectCityActivity>next(main).get();
        Screens.tapRow(city, "广州");
        Screens.returnResult(city, main);
        mainScreen.pause().resume();
        waitFor("Guangzhou's empty answer", () -> shows(main, "广州") && !shows(main, "星河影城"));
        assertTrue(shows(main, "没有找到影院"));
    }

    /** The cinema search finds by name; a search with no match shows only its answer. */
    @Test
    public void searchCinemas() {
        NewMainActivity main = openMain().get();
        tap(main, "影院");
        waitFor("the cinemas", () -> shows(main, "星河影城（人民广场店）"));
        tap(main, "⌕");

        SearchCinemaActivity search = Screens.<SearchCinemaActivity>next(main).get();
        assertTrue(shows(search, "搜索影院"));
        assertEquals("输入影院名称", String.valueOf(search.binding.searchEdit.getHint()));
        // The field, its glyph and 取消 stand in one bar at the top.
        android.graphics.Rect field = onScreen(search.binding.searchEdit);
        for (View view : new View[]{search.binding.searchIcon, find(search.getWindow().getDecorView(), "取消")}) {
            assertTrue(field.top < onScreen(view).centerY() && onScreen(view).centerY() < field.bottom);
        }
        type(search.binding.searchEdit, "徐家汇");
        assertTrue(Screens.listShows(search, "星河影城（徐家汇店）"));
        assertFalse(Screens.listShows(search, "星河影城（人民广场店）"));
        // Its row flags its goods; it takes no refunds.
        List<String> flags = Screens.texts(rowOf(search, "星河影城（徐家汇店）", R.id.layout_cinema_info));
        assertTrue(flags.contains("卖品") && !flags.contains("支持退票"));
        type(search.binding.searchEdit, "王府井");
        assertFalse(Screens.listShows(search, "星河影城"));
        assertTrue(shows(search, search.noMatchTips));
    }

    /** A cinema's shows of the film in front by date, its prices in yuan, and logged out the offer to log in. */
    @Test
    public void cinemaShowsByDate() {
        NewMainActivity main = openMain().get();
        SelectFilmShowActivity shows = cinemaShows(main);
        waitFor("today's show", () -> shows(shows, "1号IMAX厅") && shows(shows, "今天"));
        assertTrue(shows(shows, "¥60"));
        tap(shows, "明天");
        waitFor("tomorrow's show", () -> shows(shows, "2号厅") && !shows(shows, "1号IMAX厅"));
        assertTrue(shows(shows, "14:00"));
        assertTrue(shows(shows, "¥45"));

        tap(shows, "登录后查看会员价");
        assertTrue(Screens.next(shows).get().getClass().getSimpleName().startsWith("Login"));
    }

    /**
     * Logged out, a show picked and its seat confirmed: the seat screen asks for the login. Logged
     * in there, the user backs out of the seats: the shows are loaded again for the account and
     * the offer to log in is gone.
     */
    @Test
    public void cinemaShowsAfterALoginOnTheSeatScreen() {
        NewMainActivity main = openMain().get();
        SelectFilmShowActivity shows = cinemaShows(main);
        waitFor("the offer to log in", () -> shows(shows, "登录后查看会员价"));
        Screens.tapRow(shows, "1号IMAX厅");
        SeatActivity seats = Screens.<SeatActivity>next(shows).get();
        com.prisaro.movie.seat.SeatTable table = seats.findViewById(R.id.seat_table);
        waitFor("the seat map", () -> com.prisaro.movie.seat.SeatTaps.firstSeat(table, 1) != null);
        BookingFlowTest.chooseSeat(seats);
        tap(seats, "确认选座");
        LoginDefaultActivity login = Screens.<LoginDefaultActivity>next(seats).get();
        type(login.binding.captchaEdit, "13800000000");
        type(login.binding.passwordEdit, "123456");
        click(login.binding.nextButton);
        waitFor("the login", login::isFinishing);
        Screens.returnResult(login, seats);
        // Logged in, the seats are locked and the concessions come next; the user backs out of
        // them, and out of the seats, which are let go on the way.
        NewGoodListActivity goods = Screens.<NewGoodListActivity>next(seats).get();
        goods.onBackPressed();
        Screens.returnResult(goods, seats);
        seats.onBackPressed();
        Screens.clickInDialog(seats.getString(R.string.ensure_back));
        waitFor("the seats let go", seats::isFinishing);
        Screens.returnResult(seats, shows);

        waitFor("the shows again, for the account", () -> !shows(shows, "登录后查看会员价") && shows(shows, "1号IMAX厅"));
        // Stopped and shown again, the shows still go on to the seats.
        Screens.tapRow(shows, "1号IMAX厅");
        assertEquals(SeatActivity.class, Screens.next(shows).get().getClass());
    }

    /** The cinema's activity, from its shows, with its description as text. */
    @Test
    public void cinemaActivity() {
        SelectFilmShowActivity shows = cinemaShows(openMain().get());
        waitFor("the cinema's activity", () -> shows(shows, "会员日8折"));
        tap(shows, "会员日8折");

        ActivityDetailActivity activity = Screens.<ActivityDetailActivity>next(shows).get();
        waitFor("the activity", () -> shows(activity, "每周二凭会员卡购票8折。"));
        assertFalse(shows(activity, "<p>"));
    }

    /** The cinemas tab, the cinema tapped there: its shows. */
    private static SelectFilmShowActivity cinemaShows(NewMainActivity main) {
        tap(main, "影院");
        waitFor("the cinemas", () -> shows(main, "星河影城（人民广场店）"));
        tap(main, "星河影城（人民广场店）");
        SelectFilmShowActivity shows = Screens.<SelectFilmShowActivity>next(main).get();
        waitFor("the cinema's films", () -> shows(shows, "长河落日"));
        return shows;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cinemaShowsDetailAndMap() {
        NewMainActivity main = openMain().get();
        Activity shows = cinemaShows(main);
        assertTrue(shows(shows, "1号IMAX厅"));
        tap(shows, "星河影城（人民广场店）");

        CinemaDetailActivity detail = Screens.<CinemaDetailActivity>next(shows).get();
        waitFor("the cinema's detail", () -> shows(detail, "会员日：每周二会员购票享8折"));
        assertTrue(shows(detail, "凭票停车2小时免费") && shows(detail, "影院图片"));
        // The stills' count (2) stands on the header's line, right after 影院图片.
        assertEquals("2", detail.tvStgimgsNumber.getText().toString());
        assertTrue(detail.tvStgimgsNumber.getTop() < detail.tvStillHeaderName.getBottom() && detail.tvStgimgsNumber.getLeft() >= detail.tvStillHeaderName.getRight());
        // Both service lines on screen, and no row of the detail stands blank.
        assertTrue(find(detail.getWindow().getDecorView(), "3D眼镜免押金").getGlobalVisibleRect(new android.graphics.Rect()));
        assertFalse(Screens.texts((View) detail.binding.cinemaNameText.getParent()).contains(""));
        // The info and announcement blocks the screen shows or hides hold their rows.
        assertTrue(detail.binding.cinemaInfoLayout.getHeight() > 0 && detail.binding.announcementLayout.getHeight() > 0);
        tap(detail, "退票规则");
        Activity rule = Screens.next(detail).get();
        waitFor("the refund rule", () -> shows(rule, "开场前60分钟可退票"));
        rule.onBackPressed();
        Screens.returnResult(rule, detail);
        tap(detail, "上海市黄浦区西藏中路100号5楼");

        CinemaMapActivity map = Screens.<CinemaMapActivity>next(detail).get();
        waitFor("the cinema on the map", () -> toast().contains("上海市黄浦区西藏中路100号5楼附近"));
        assertTrue(shows(map, "上海市黄浦区西藏中路100号5楼"));
        // The one ← the map shows closes it.
        tap(map, "←");
        Screens.returnResult(map, detail);
        tap(detail, "只买卖品");

        NewGoodListActivity goods = Screens.<NewGoodListActivity>next(detail).get();
        waitFor("the cinema's goods", () -> shows(goods, "双人套餐 (大爆米花+两杯中可乐)"));
        tap(goods, "+");
        // The package's chooser shows no mark over its groups either.
        assertFalse(marksRows(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.selection_list)));
        BookingFlowTest.choosePackage();
        // The goods list's groups (卖品, 优惠套餐) and the chosen goods' (¥38 X 1) show no mark over their text.
        assertFalse(marksRows(goods.binding.aplPosListExpandableListView));
        tap(goods, "展开");
        assertTrue(shows(goods, "¥38 X 1"));
        assertFalse(marksRows(goods.binding.selectedGoods));
    }

    /** Whether the list draws anything but the rows themselves over their left halves, where their text begins (a scroll bar may show at the right). */
    private static boolean marksRows(ListView list) {
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(list.getWidth(), list.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        list.draw(new android.graphics.Canvas(drawn));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            android.graphics.Bitmap own = android.graphics.Bitmap.createBitmap(row.getWidth(), row.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            row.draw(new android.graphics.Canvas(own));
            for (int y = 0; y < Math.min(row.getBottom(), list.getHeight()) - row.getTop(); y++) {
                for (int x = 0; x < row.getWidth() / 2; x++) {
                    if (drawn.getPixel(row.getLeft() + x, row.getTop() + y) != own.getPixel(x, y)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** A cinema without pictures shows no pictures header on its detail. */
    @Test
    public void cinemaWithoutStills() {
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), "selectCityCode", "110100");
        PreferenceHelper.putString(RuntimeEnvironment.getApplication(), "selectCityName", "北京");
        NewMainActivity main = openMain().get();
        tap(main, "影院");
        waitFor("Beijing's cinema", () -> shows(main, "星河影城（王府井店）"));
        tap(main, "星河影城（王府井店）");
        SelectFilmShowActivity shows = Screens.<SelectFilmShowActivity>next(main).get();
        waitFor("the cinema's films", () -> shows(shows, "星际邮差"));
        tap(shows, "星河影城（王府井店）");
        CinemaDetailActivity detail = Screens.<CinemaDetailActivity>next(shows).get();
        waitFor("the cinema's detail", () -> shows(detail, "暂无公告"));
        assertFalse(shows(detail, "影院图片"));
    }

    @Test
    public void nearbyPlaces() {
        ActivityController<NearbyActivity> nearbyScreen = Screens.open(ComponentFactory.createNearbyLauncher().prepare(RuntimeEnvironment.getApplication()));
        NearbyActivity nearby = nearbyScreen.get();
        // Places are found around the current cinema: with none chosen yet the app asks for one,
        // which the header then names; its location row shows it on the map.
        chooseCinema(nearbyScreen, "星河影城（人民广场店）");
        waitFor("the restaurants near the cinema", () -> shows(nearby, "黄河路小吃"));
        assertEquals("星河影城（人民广场店）", nearby.headerBinding.tvName.getText().toString());
        // With the header the list is never empty: no blank empty answer under it.
        assertFalse(nearby.binding.emptyText.isShown());
        tap(nearby, "影院位置");
        CinemaMapActivity map = Screens.<CinemaMapActivity>next(nearby).get();
        waitFor("the cinema on the map", () -> shows(map, "上海市黄浦区西藏中路100号5楼"));
        map.onBackPressed();
        tap(nearby, "购物");

        NearbyActivity shopping = Screens.<NearbyActivity>next(nearby).get();
        waitFor("the shops near the cinema", () -> shows(shopping, "南京路步行街"));
        assertTrue(shows(shopping, "购物"));
    }

    @Test
    public void articleComments() {
        Jobs.login();
        ActivityController<NewMainActivity> mainScreen = openMain();
        NewMainActivity main = mainScreen.get();
        tap(main, "发现");
        chooseCinema(mainScreen, "星河影城（人民广场店）");
        waitFor("the articles", () -> shows(main, "《长河落日》幕后"));
        // 更多 shows its arrow.
        assertTrue(Screens.texts((View) find(main.getWindow().getDecorView(), "资讯").getParent()).contains("›"));
        tapBeside(main, "资讯", "更多");

        Activity list = Screens.next(main).get();
        waitFor("the article list", () -> shows(list, "每周二会员日，购票享8折"));
        // An article without a film shows no film box: no blank rows under it.
        tap(list, "每周二会员日，购票享8折");
        NewArticleDetailActivity noFilm = Screens.<NewArticleDetailActivity>next(list).get();
        waitFor("the article without a film", () -> shows(noFilm, "每周二凭会员卡购票享8折。"));
        assertFalse(Screens.texts(noFilm.headerBinding.getRoot()).contains(""));
        // Its ← under 发布 shows and closes it.
        assertEquals("←", noFilm.binding.iconText.getText().toString());
        Screens.touch(noFilm.binding.iconText);
        assertTrue(noFilm.isFinishing());
        Screens.returnResult(noFilm, list);
        tap(list, "《长河落日》幕后：一条河拍了三年");

        NewArticleDetailActivity article = Screens.<NewArticleDetailActivity>next(list).get();
        waitFor("the article", () -> shows(article, "剧组沿黄河行走三千公里"));
        type(article.binding.inputEdit, "看完想去黄河边走走");
        tap(article, "发布");
        waitFor("the comment", () -> article.binding.inputEdit.length() == 0 && shows(article, "看完想去黄河边走走"));
        tap(article, "♡");
        Screens.idle();

        // The server holds the comment and the like: the article opened again shows both.
        NewArticleDetailActivity again = Screens.<NewArticleDetailActivity>open(article.getIntent()).get();
        waitFor("the comment and its like kept", () -> shows(again, "看完想去黄河边走走") && shows(again, "♥"));
        // The article's film box opens that film's detail.
        waitFor("the film box", () -> shows(again, "长河落日"));
        tap(again, "长河落日");
        FilmDetailActivity film = Screens.<FilmDetailActivity>next(again).get();
        waitFor("the film's detail", () -> shows(film, "黄河岸边一个家族在百年变迁中的坚守。"));
    }

    @Test
    public void myMessages() {
        Jobs.login();
        MineMessagesActivity messages = Screens.<MineMessagesActivity>open(
                ComponentFactory.createMineMessagesActivityBuilder().prepare(RuntimeEnvironment.getApplication())).get();
        waitFor("the messages", () -> shows(messages, "欢迎加入"));
        assertTrue(shows(messages, "欢迎使用星河影城客户端"));
        // Every answer replaces the list: the one message is listed once.
        Screens.settle();
        assertEquals(1, messages.presenter.messages.size());
        String published = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 5 * 86400000L));
        assertTrue(shows(messages, published));
    }

    /** The cinema chooser the screen opened: the cinema picked, the answer handed back. */
    static void chooseCinema(ActivityController<? extends Activity> asking, String cinema) {
        LoginCinemaChooseActivity choose = Screens.<LoginCinemaChooseActivity>next(asking.get()).get();
        waitFor("the cinemas", () -> shows(choose, cinema));
        ListView cinemas = choose.binding.listView;
        int row = 0;
        while (!cinema.equals(cinemas.getAdapter().getItem(row))) {
            row++;
        }
        cinemas.performItemClick(cinemas.getAdapter().getView(row, null, cinemas), row, row);
        asking.pause();
        Screens.returnResult(choose, asking.get());
        asking.resume();
    }

    /** Where the view shows on the screen. */
    static android.graphics.Rect onScreen(View view) {
        android.graphics.Rect rect = new android.graphics.Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    /** What the app's last toast says (the app shows its toasts in a view of its own). */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        return String.valueOf(message.getText());
    }

    /** The row (the view with the id) around the text shown on the screen. */
    static View rowOf(Activity activity, String text, int id) {
        View row = find(activity.getWindow().getDecorView(), text);
        while (row.getId() != id) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the view showing the second text in the row that shows the first (e.g. a list's "more"). */
    static void tapBeside(Activity activity, String label, String text) {
        View row = (View) find(activity.getWindow().getDecorView(), label).getParent();
        View view = find(row, text);
        click(view);
    }

    /**
     * Taps the view that shows the text, as a finger lands on it: the innermost view that listens
     * around it, or the list row it is in; the first such text on the screen that can be tapped.
     */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the text in the dialog shown last. */
    static void tapInDialog(String text) {
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        for (View view : found) {
            for (; view.getParent() instanceof View; view = (View) view.getParent()) {
                if (view.getParent() instanceof android.widget.AdapterView) {
                    // A row of a list: the list hears the tap.
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                    Screens.idle();
                    return;
                }
                if (view.hasOnClickListeners()) {
                    click(view);
                    return;
                }
            }
        }
        throw new AssertionError("no " + text + " to tap: " + Screens.texts(root));
    }

    static View find(View view, String text) {
        List<View> found = new ArrayList<>();
        find(view, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void find(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }
}
