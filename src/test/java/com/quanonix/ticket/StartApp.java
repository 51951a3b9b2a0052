/*
 * Drives the app as a chain of screens. launch opens the launcher intent and, for each screen,
 * either waits on the main screen until mainLoaded accepts its texts or hands it to follow, which
 * steps the clock until that screen starts another. step is the only clock: 100 ms of the main
 * looper, then the services the app asked for, then 15 ms of wall time. Robolectric's queues of
 * started activities and services are the shared state that nextScreen, settle and startServices
 * read. Launch records what was opened so close can tear it down, and a Launch must be closed
 * before the next one begins.
 */
package com.quanonix.ticket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import standin.server.TicketServer;

/**
 * The start command (README, "Start"): starts the server stand-in, then the app in Robolectric as
 * a phone starts it, launcher first; follows the screens it opens until the main screen, answers
 * the permission request as a user who allows it, pages through the guide and taps its start
 * button, picks the first city where it is asked for one,
 * prints the visible texts of each screen, shows each tab of the main screen (picking the first
 * cinema where a tab asks for one) and saves a screenshot of the films tab to
 * target/start-screenshot.png. A first start and a later start both run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Compared with each opened screen's class name to know when to stop following; AppStartTest
     * expects it as the last visited name.
     */
    static final String MAIN_SCREEN = "com.quanonix.ticket.app.ui.activity.NewMainActivity";
    /**
     * Relative to the working directory of the run; screenshot creates the target directory when
     * it is missing.
     */
    static final File SCREENSHOT = new File("target/start-screenshot.png");

    /** Steps of 100 ms of the app's clock a screen may take before it moves on. */
    private static final int MAX_STEPS = 600;
    /** Steps a screen shows before the user taps its list. */
    private static final int TAP_AFTER = 30;

    @BeforeClass
    public static void startServer() throws IOException {
        // start returns the port TicketServer listens on, printed so the run's log shows where it
        // was.
        int port = TicketServer.start(0);
        System.out.println("server stand-in at http://127.0.0.1:" + port + "/");
    }

    @AfterClass
    public static void stopServer() {
        TicketServer.stop();
    }

    /**
     * The first start goes through the guide and city choice and then visits every tab. The later
     * start, after close, is followed the same way, and only its main screen as first shown is
     * captured.
     */
    @Test
    public void start() throws Exception {
        System.out.println("==== first start");
        Launch first = launch(StartApp::showsFilms);
        visitTabs(first);
        first.close();
        System.out.println("==== later start");
        Launch later = launch(StartApp::showsFilms);
        screenshot(later.main);
        System.out.println("screenshot: " + SCREENSHOT.getAbsolutePath());
        later.close();
    }

    /**
     * One run of the app: the screens and services it started, the main screen it reached.
     */
    public static final class Launch {
        /**
         * In opening order; screens still open are destroyed from the end of this list in close.
         */
        public final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
        /**
         * Keyed by service class name so a repeated start reaches the same controller; insertion
         * order is the order close destroys them in.
         */
        final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
        /**
         * Class names of every screen opened, the main screen last.
         */
        final List<String> visited = new ArrayList<>();
        public Activity main;
        /**
         * Texts of the main screen as they stood when launch returned.
         */
        List<String> mainTexts;
        /**
         * Counter for onStartCommand's startId, shared by every service of the run; the first
         * start gets 1.
         */
        int startId;

        /** Closes the app: the main screen, the screens left open behind it, then the services. */
        void close() {
            // Last opened first, so the main screen goes before the screens behind it.
            for (int i = screens.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> screen = screens.get(i);
                // Screens that launch already destroyed because they were finishing are skipped.
                if (!screen.get().isDestroyed()) {
                    screen.get().finish();
                    // Only the main screen is still resumed; the others were paused and stopped
                    // when the next screen opened, so destroy alone is enough for them.
                    if (screen.get() == main) {
                        screen.pause().stop();
                    }
                    screen.destroy();
                }
            }
            for (ServiceController<? extends Service> service : services.values()) {
                service.destroy();
            }
            // One second of app clock for work posted by the destroys.
            idle(10);
            // What the main screen started after it was reached stays out of the next start.
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            // Drained and printed only, never opened.
            for (Intent left; (left = nextScreen(app)) != null; ) {
                System.out.println("left unopened: " + left);
            }
            for (Intent left; (left = app.getNextStartedService()) != null; ) {
                System.out.println("service left unstarted: " + left);
            }
        }
    }

    /**
     * Starts the launcher activity of the manifest and follows the screens until the main screen
     * is reached and shows what mainLoaded accepts (or its wait runs out).
     */
    public static Launch launch(Predicate<List<String>> mainLoaded) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Launch launch = new Launch();
        // Built from the manifest's launcher entry, the same intent a home screen would send.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        while (true) {
            ActivityController<? extends Activity> screen = open(intent);
            launch.screens.add(screen);
            Activity activity = screen.get();
            launch.visited.add(activity.getClass().getName());
            System.out.println("== screen " + activity.getClass().getSimpleName());
            if (MAIN_SCREEN.equals(activity.getClass().getName())) {
                List<String> texts = texts(activity);
                // At most 600 / 6 = 100 steps, ten seconds of app clock; the loop leaves as soon
                // as mainLoaded accepts, and fails nothing if it never does.
                for (int step = 0; step < MAX_STEPS / 6 && !mainLoaded.test(texts); step++) {
                    step(launch);
                    texts = texts(activity);
                }
                // One more step after the wait, whichever way it ended, before the texts are
                // recorded.
                step(launch);
                launch.main = activity;
                launch.mainTexts = texts(activity);
                printTexts(launch.mainTexts);
                return launch;
            }
            // Gives the intent this screen started, or null once it has been finishing for over
            // ten steps with nothing started.
            intent = follow(launch, activity);
            if (intent == null) {
                throw new AssertionError(activity.getClass().getSimpleName() + " closed and opened nothing");
            }
            // A finishing screen is destroyed now; one that stays open is only stopped and left in
            // screens for close.
            if (activity.isFinishing()) {
                screen.pause().stop().destroy();
            } else {
                screen.pause().stop();
            }
        }
    }

    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        String name;
        // An explicit intent names its class directly.
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            // An intent by action goes where the manifest's filters send it.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new AssertionError("the manifest declares no screen for " + intent);
            }
            name = info.activityInfo.name;
        }
        // The name must be a class on the test classpath; the unchecked cast takes it to be an
        // Activity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setup() takes the screen through create, start and resume before returning, so its
        // startup work has already run.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Taps the main screen's other tabs one by one and prints what each shows once its data is
     * in; a screen a tab opens (as the discovery tab asks for a cinema) is followed like the
     * screens before, and its result handed back. Ends on the first tab.
     */
    static void visitTabs(Launch launch) throws Exception {
        Activity main = launch.main;
        ViewGroup tabs = main.findViewById(R.id.layout_tab_host);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Starts at 1 and wraps with %, so with four tabs the clicks go to 1, 2, 3 and lastly 0,
        // leaving the first tab selected.
        for (int tab = 1; tab <= tabs.getChildCount(); tab++) {
            tabs.getChildAt(tab % tabs.getChildCount()).performClick();
            // settle may stop early because the tab opened a screen; the loop below handles that
            // screen and settles again.
            List<String> shown = settle(launch, main);
            for (Intent opened; (opened = nextScreen(app)) != null; shown = settle(launch, main)) {
                // Screens a tab opens are never added to launch.screens; they are destroyed here
                // as soon as follow returns.
                ActivityController<? extends Activity> screen = open(opened);
                System.out.println("== screen " + screen.get().getClass().getSimpleName() + " (from the tab)");
                // follow's return value is dropped; only the result the screen set is passed on.
                follow(launch, screen.get());
                ShadowActivity result = shadowOf(screen.get());
                screen.pause().stop().destroy();
                // Hands the result to the main screen as if the system returned it for the intent
                // it started.
                shadowOf(main).receiveResult(opened, result.getResultCode(), result.getResultIntent());
            }
            System.out.println("== tab " + tab % tabs.getChildCount());
            printTexts(shown);
        }
    }

    /** Runs the screen until its texts stay the same a while (or a screen opens) and returns them. */
    static List<String> settle(Launch launch, Activity activity) {
        List<String> texts = texts(activity);
        // Ends after ten unchanged steps in a row (one second of app clock) or after 100 steps.
        // Texts that change at steps 0 and 1 and then hold end the loop after step 11.
        for (int step = 0, same = 0; step < MAX_STEPS / 6 && same < 10; step++) {
            step(launch);
            List<String> now = texts(activity);
            same = now.equals(texts) ? same + 1 : 0;
            texts = now;
            // peek leaves the intent queued, so the caller's nextScreen still finds it.
            if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
                break;
            }
        }
        return texts;
    }

    /**
     * Runs the screen until it starts the next one (or, a screen opened for its result, finishes):
     * answers its permission request by allowing it, and once it has shown for a while taps the
     * rows of its first list, one a step, as a user picks the first entry that takes.
     */
    static Intent follow(Launch launch, Activity activity) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ShadowActivity shadow = shadowOf(activity);
        // getLastRequestedPermission keeps returning the latest request, so the one already
        // answered is remembered and each request is answered once.
        ShadowActivity.PermissionsRequest answered = null;
        boolean printed = false;
        int tapped = 0;
        int closing = 0;
        for (int step = 0; step < MAX_STEPS; step++) {
            step(launch);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                System.out.println("asks for " + Arrays.toString(request.requestedPermissions) + ": allowed");
                // Granting in the shadow makes later permission checks pass, not only this
                // callback.
                app.grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                // Every permission is reported as granted, in an array the same length as the
                // request.
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            Intent next = nextScreen(app);
            // A closing screen may still start the next one a moment later (the welcome screen
            // closes at the end of its countdown and moves on when the countdown is over).
            closing = activity.isFinishing() ? closing + 1 : 0;
            // On the closing path with nothing started this returns null; launch treats that as a
            // failure, while visitTabs only reads the screen's result.
            if (next != null || closing > 10) {
                if (!printed) {
                    printTexts(texts(activity));
                }
                return next;
            }
            View pages = activity.findViewById(R.id.ScrollLayout);
            // Only after TAP_AFTER steps, three seconds of app clock, so the screen has had time
            // to load before any input.
            if (step >= TAP_AFTER && pages instanceof ViewPager && pages.isShown() && !activity.isFinishing()) {
                // The guide: its pages swiped one a step; on the last, the button it shows there tapped.
                View start = activity.findViewById(R.id.startNow);
                // The guide layout must contain startNow; while it stays hidden the pager moves on
                // one page per step.
                if (!start.isShown()) {
                    ((ViewPager) pages).setCurrentItem(((ViewPager) pages).getCurrentItem() + 1);
                    System.out.println("swipe to page " + ((ViewPager) pages).getCurrentItem());
                } else if (!printed) {
                    // printed doubles as the guard that keeps the start button from being clicked
                    // more than once.
                    printTexts(texts(activity));
                    printed = true;
                    System.out.println("tap " + ((TextView) start).getText());
                    start.performClick();
                }
                // While the guide shows, no list on it is tapped.
                continue;
            }
            if (step >= TAP_AFTER && !activity.isFinishing()) {
                AdapterView<?> list = firstList(activity.getWindow().getDecorView());
                // Rows are tapped in order, one per step and each once. If row 0 takes, the next
                // screen is found on the following step and row 1 is never tapped; when the rows
                // run out the loop just waits.
                if (list != null && tapped < list.getCount()) {
                    if (!printed) {
                        printTexts(texts(activity));
                        printed = true;
                    }
                    // A new row view is built from the adapter rather than taken from the list;
                    // its texts are printed and it is passed to performItemClick.
                    View row = list.getAdapter().getView(tapped, null, list);
                    System.out.println("tap row " + tapped + ": " + String.join(" ", texts(row)));
                    list.performItemClick(row, tapped, list.getItemIdAtPosition(tapped));
                    tapped++;
                }
            }
        }
        // After 600 steps, sixty seconds of app clock, the screen's texts are printed before the
        // failure.
        printTexts(texts(activity));
        throw new AssertionError(activity.getClass().getSimpleName() + " did not move on");
    }

    /**
     * The screen on top of what the app started since the last look; the system's permission
     * dialog, answered above, is not one of the app's screens.
     */
    static Intent nextScreen(ShadowApplication app) {
        Intent top = null;
        // Drains the whole queue: when several screens were started, only the last is returned,
        // and the earlier ones are printed and dropped.
        for (Intent started; (started = app.getNextStartedActivity()) != null; ) {
            // A permission request shows up in the started-activity queue with this action; follow
            // answers it separately.
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) {
                continue;
            }
            if (top != null) {
                System.out.println("also started: " + top);
            }
            top = started;
        }
        return top;
    }

    /**
     * 100 ms of the app's clock, the services it started, and a moment of real time for the
     * server's answers to come in.
     */
    static void step(Launch launch) {
        idle(1);
        startServices(launch);
        try {
            // The main looper only runs what has been posted to it; server answers arrive on other
            // threads, which need real time to post them.
            Thread.sleep(15);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void idle(int steps) {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Starts what the app asked to start, as the system does: one instance a service class. */
    @SuppressWarnings("unchecked")
    static void startServices(Launch launch) {
        Application context = RuntimeEnvironment.getApplication();
        ShadowApplication app = shadowOf(context);
        Intent intent;
        // Handles every service start queued since the last step.
        while ((intent = app.getNextStartedService()) != null) {
            ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
            if (info == null) {
                throw new AssertionError("the manifest declares no service for " + intent);
            }
            String name = info.serviceInfo.name;
            ServiceController<? extends Service> service = launch.services.get(name);
            // A class seen before reuses its controller, so a second start only calls
            // onStartCommand again.
            if (service == null) {
                try {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                launch.services.put(name, service);
            }
            System.out.println("service " + name.substring(name.lastIndexOf('.') + 1) + " " + intent.getExtras());
            // Flags 0 and a startId that grows across every service of the launch.
            service.get().onStartCommand(intent, 0, ++launch.startId);
        }
    }

    /** The names of the films the server stand-in shows now, from its seed. */
    static List<String> showingFilms() throws IOException {
        List<String> names = new ArrayList<>();
        // seed.json is read from the resources beside TicketServer's class, anew on every call.
        try (InputStream in = TicketServer.class.getResourceAsStream("seed.json")) {
            JSONArray films = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("films");
            for (int i = 0; i < films.size(); i++) {
                // Only films whose showStatus is SHOWING count, collected as filmName values in
                // seed order.
                if ("SHOWING".equals(films.getJSONObject(i).getString("showStatus"))) {
                    names.add(films.getJSONObject(i).getString("filmName"));
                }
            }
        }
        return names;
    }

    /**
     * True once any shown text contains any showing film's name as a substring; with no SHOWING
     * film in the seed it is always false.
     */
    public static boolean showsFilms(List<String> texts) {
        try {
            for (String film : showingFilms()) {
                for (String text : texts) {
                    if (text.contains(film)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static AdapterView<?> firstList(View view) {
        // Hidden subtrees are skipped whole, so a list on a hidden tab is never picked.
        if (!view.isShown()) {
            return null;
        }
        // A list counts only with an adapter and at least one row; an empty one is passed over and
        // the search goes on.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null
                && ((AdapterView<?>) view).getCount() > 0) {
            return (AdapterView<?>) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth first in child order, so the first qualifying list in drawing order wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                AdapterView<?> list = firstList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown in the view and its children, in drawing order; icon-font glyphs left out. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // INVISIBLE and GONE views are left out along with everything under them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // U+E000 to U+F8FF is Unicode's private use area; a text made only of such characters
            // becomes empty and is dropped.
            String plain = text == null ? "" : text.toString().replaceAll("[\\uE000-\\uF8FF]", "").trim();
            if (!plain.isEmpty()) {
                // Line breaks become spaces, so one view gives one entry in the " | " joined
                // output.
                texts.add(plain.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    static void printTexts(List<String> texts) {
        System.out.println("   texts: " + String.join(" | ", texts));
    }

    static void screenshot(Activity activity) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; with the class qualifiers, 360 dp at
        // xhdpi's 2x density is 720 pixels wide.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode, set on the class, is what makes this drawing produce real pixels.
        decor.draw(new Canvas(bitmap));
        SCREENSHOT.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(SCREENSHOT)) {
            // PNG is lossless, so the quality value of 100 does not change the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
