/*
 * Gathers what the UI tests share to drive the app's screens as a user would under Robolectric.
 * open builds and sets up an activity for an intent and records its controller in a weak map; next
 * and returnResult use that map to pause, stop, restart and destroy the screens behind and in
 * front, in the system's order. waitFor runs the main looper in 100 ms steps and sleeps between
 * them, so answers from background threads come in; settle waits for AsyncTask's pool to empty. A
 * static block copies System.out into a buffer, from which smsCode reads the printed SMS codes.
 */
package com.quanonix.ticket.app.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the user-side tests share: opening the screen an intent of the app names (by class or by
 * the manifest's filters), following what a screen starts, handing a finished screen's result back
 * to the screen that asked for it, and waiting for the server's answers.
 */
final class Screens {

    /** What the server stand-in printed: the SMS it sends show there. */
    private static final java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();

    static {
        // The original stream is captured first, so every byte still reaches the console as well
        // as the copy.
        java.io.PrintStream out = System.out;
        System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                // Writes and smsCode's reads both hold the buffer's lock, so a read never sees a
                // half-written line.
                synchronized (printed) {
                    printed.write(b);
                }
            }
        }, true));
    }

    private Screens() {
    }

    /**
     * The app's singletons outlive Robolectric's application of one test: each test starts logged
     * out, and the account manager, which keeps the application it was made with to start the
     * login screen from, is made again for this test's application.
     */
    static void loggedOut() {
        // Logging out locally runs on the old instance, before it is dropped.
        com.quanonix.ticket.common.login.AccountManager accounts = com.quanonix.ticket.common.login.AccountManager.getInstance();
        if (accounts.isLoggedIn()) {
            accounts.logoutLocal();
        }
        try {
            // getDeclaredField looks only at the runtime class, so the field must be declared on
            // AccountManager itself; if it is missing, the test fails with an AssertionError.
            java.lang.reflect.Field instance = accounts.getClass().getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in as the login screen does, through the app's account manager; waits for the server. */
    static void loggedIn(String mobile, String password) {
        // The listener sets done[0], and waitFor runs the looper until it does; a refusal throws
        // from the callback.
        boolean[] done = new boolean[1];
        com.quanonix.ticket.common.login.AccountManager.getInstance().login(mobile, password, "MOBILE", null, "0086",
                new com.quanonix.ticket.common.login.LoginResultListener() {
                    @Override
                    public void onSuccess() {
                        done[0] = true;
                    }

                    @Override
                    public void onFail(int code, int bizCode, String message) {
                        throw new AssertionError("login refused: " + message);
                    }
                });
        waitFor("the login of " + mobile, () -> done[0]);
    }

    /** The last SMS code the server sent to the phone, read as the user reads the SMS; waits for it. */
    static String smsCode(String mobile) {
        java.util.regex.Pattern sms = java.util.regex.Pattern.compile(
                "\\[ticket server] SMS code for " + mobile + ": (\\d+)");
        String[] code = new String[1];
        waitFor("an SMS to " + mobile, () -> {
            String text;
            synchronized (printed) {
                text = printed.toString();
            }
            java.util.regex.Matcher m = sms.matcher(text);
            // Every match is walked, so code ends with the last SMS printed and an earlier code to
            // the same phone is overwritten.
            while (m.find()) {
                code[0] = m.group(1);
            }
            return code[0] != null;
        });
        return code[0];
    }

    /** The controllers of the screens opened, to run their lifecycles as the system does. */
    private static final java.util.Map<Activity, ActivityController<?>> opened = new java.util.WeakHashMap<>();

    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> open(Intent intent) {
        String name;
        // An explicit component names the class; otherwise the manifest is asked through
        // resolveActivity, and the class is loaded by the name it gives.
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new AssertionError("the manifest declares no screen for " + intent);
            }
            name = info.activityInfo.name;
        }
        try {
            // setup runs create, start and resume, so the screen is ready at once; the recorded
            // controller lets next and returnResult drive its lifecycle later.
            ActivityController<T> screen = Robolectric.buildActivity((Class<T>) Class.forName(name), intent).setup();
            // The map holds its keys weakly, so the entries go once the tests drop their
            // activities.
            opened.put(screen.get(), screen);
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The main screen as a user reaches it: the launcher of the manifest started and followed
     * (StartApp.launch) until the main screen shows its films.
     */
    static NewMainActivity main() {
        return mainScreen().get();
    }

    /** The main screen's controller, reached from the launcher as main() reaches it. */
    @SuppressWarnings("unchecked")
    static ActivityController<NewMainActivity> mainScreen() {
        try {
            // launch follows the launcher until showsFilms holds; the last controller it returns
            // is taken as the main screen.
            java.util.List<ActivityController<? extends Activity>> screens =
                    com.quanonix.ticket.StartApp.launch(com.quanonix.ticket.StartApp::showsFilms).screens;
            ActivityController<NewMainActivity> main = (ActivityController<NewMainActivity>) screens.get(screens.size() - 1);
            opened.put(main.get(), main);
            return main;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The main screen, reached from the launcher, with its "me" tab chosen. */
    static NewMainActivity mainOnUserTab() {
        NewMainActivity main = main();
        click(withText(main.getWindow().getDecorView(), main.getString(com.quanonix.ticket.R.string.my)));
        return main;
    }

    /**
     * A view of the main screen's "me" tab, by the name its binding gives it (its rows also carry
     * labels now, to tap them by).
     */
    static View userTabView(NewMainActivity main, String name) {
        // The fragment is found by the tag "user", and the named field is read off its binding by
        // reflection; a wrong name throws an AssertionError.
        Object binding = ((com.quanonix.ticket.app.ui.fragment.NewUserFragment)
                main.getSupportFragmentManager().findFragmentByTag("user")).binding;
        try {
            java.lang.reflect.Field field = binding.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (View) field.get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The screen the given one started last, opened once it is started (it may wait for the
     * server); the given one pauses and stops behind it.
     */
    static <T extends Activity> ActivityController<T> next(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(from.getClass().getSimpleName() + " to start a screen", () -> {
            // All started intents are drained and only the last is kept, so a screen that started
            // several leads to the newest.
            for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        ActivityController<?> behind = opened.get(from);
        // The caller is paused before the new screen is set up and stopped after it; a finishing
        // caller is left alone, since returnResult takes care of it.
        if (behind != null && !from.isFinishing()) {
            behind.pause();
        }
        ActivityController<T> next = open(started[0]);
        if (behind != null && !from.isFinishing()) {
            behind.stop();
        }
        return next;
    }

    /**
     * Back from a finished screen: its result, if the caller asked for one, handed to the caller,
     * which then shows again; the finished one goes away.
     */
    static void returnResult(Activity finished, Activity caller) {
        ShadowActivity done = shadowOf(finished);
        // A screen that has not finished cannot return, so this fails rather than resume the
        // caller beneath it.
        if (!finished.isFinishing()) {
            throw new AssertionError(finished.getClass().getSimpleName() + " did not finish");
        }
        // The finished screen is paused first, as the system pauses the screen that goes away
        // before the one below resumes.
        ActivityController<?> gone = opened.remove(finished);
        if (gone != null) {
            gone.pause();
        }
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        // The result is handed over only if the caller started something for a result with a
        // request code of 0 or more.
        if (asked != null && asked.requestCode >= 0) {
            shadowOf(caller).receiveResult(asked.intent, done.getResultCode(), done.getResultIntent());
        }
        ActivityController<?> back = opened.get(caller);
        if (back != null && !caller.isFinishing()) {
            // restart and resume bring the caller back to the front before the finished screen is
            // stopped and destroyed, as after a back press.
            back.restart().resume();
        }
        if (gone != null) {
            gone.stop().destroy();
        }
        idle();
    }

    static void idle() {
        // Runs the main looper's tasks that fall within the next 100 ms, moving its clock forward
        // by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the app until the condition holds, the server's answers coming in; at most 10 s. */
    static void waitFor(String what, BooleanSupplier condition) {
        // 400 rounds of a 25 ms sleep give about 10 s of real time, plus 40 s of looper time from
        // idle; the sleep lets background threads deliver answers.
        for (int i = 0; i < 400; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The last toast goes into the message, since the app's errors often show there.
        throw new AssertionError("waited in vain for " + what + "; last toast: " + toast());
    }

    /** Lets the requests under way answer within this test: a late answer would otherwise run in the next test's start. */
    static void settle() {
        // The cast expects AsyncTask's pool to be a ThreadPoolExecutor; both no active thread and
        // an empty queue are needed, because a queued task would still answer later.
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor("the requests under way", () -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        idle();
    }

    static void type(TextView field, String text) {
        field.setText(text);
        // idle runs whatever the text change posted to the looper.
        idle();
    }

    /** A finger's tap on the middle of the view where the window shows it: down, then up. */
    static void touch(View view) {
        // A view with no width or height has no centre to touch, so this fails instead of letting
        // the events land elsewhere.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("no room to touch " + view);
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // Coordinates are in window space and dispatched from the root, so hit testing and any
            // view on top take part, unlike performClick; a 100×40 view at (20, 300) is touched at
            // (70, 320).
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    static void click(View view) {
        // performClick returns false when no listener handled the click, which here fails the test
        // instead of passing silently.
        if (!view.performClick()) {
            throw new AssertionError("nothing listens to the click on " + view);
        }
        idle();
    }

    static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /** The dialog shown last, if it is showing and shows the text. */
    static boolean dialogShows(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog must still be showing, so a dismissed last dialog reads as false even when
        // its text matches.
        return dialog != null && dialog.isShowing()
                && texts(dialog.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /** The text of the toast shown last: the app's toasts carry their own view. */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with its own view has that view's visible texts joined; otherwise the text
        // Robolectric recorded for the toast is used.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join(" ", texts(toast.getView()));
    }

    /** Taps the row of a shown list of the screen that shows the text, once the list shows it. */
    static void tapRow(Activity activity, String text) {
        Runnable[] tap = new Runnable[1];
        // rowTap is retried each round until a matching row exists; the tap itself runs once,
        // after waitFor returns.
        waitFor("a row showing " + text, () -> (tap[0] = rowTap(activity.getWindow().getDecorView(), text)) != null);
        tap[0].run();
        idle();
    }

    /** Whether a row of a shown list of the screen shows the text, scrolled to or not. */
    static boolean listShows(Activity activity, String text) {
        return rowTap(activity.getWindow().getDecorView(), text) != null;
    }

    private static Runnable rowTap(View view, String text) {
        // A view that is not shown is skipped with everything under it.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof android.widget.AdapterView && ((android.widget.AdapterView<?>) view).getAdapter() != null) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                // Each adapter item is built into a new view, so rows scrolled off screen are
                // found too; the first match wins.
                View row = list.getAdapter().getView(i, null, list instanceof ViewGroup ? list : null);
                if (texts(row).stream().anyMatch(t -> t.contains(text))) {
                    int position = i;
                    // The click goes through the list's own item click, with the adapter's id for
                    // that position.
                    return () -> list.performItemClick(row, position, list.getItemIdAtPosition(position));
                }
            }
        }
        // An AdapterView with no matching item is still searched as a ViewGroup, depth first, so
        // the first match in child order is tapped.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Runnable tap = rowTap(((ViewGroup) view).getChildAt(i), text);
                if (tap != null) {
                    return tap;
                }
            }
        }
        return null;
    }

    /** Taps the button of the dialog shown last that shows the text. */
    static void clickInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // With no dialog, or none showing the text, button stays null and the test fails with the
        // text named.
        View button = dialog == null ? null : withText(dialog.getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("no dialog shows " + text);
        }
        click(button);
    }

    /** The shown view that shows the text, or the nearest clickable parent of it. */
    static View withText(View view, String text) {
        // A view that is not VISIBLE is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only an exact match of the whole text counts here, unlike shows, which accepts a part of
        // it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            // Climbs until a view with a click listener is found; if none up to the root has one,
            // the text view itself is returned, and click then fails on it.
            while (!clickable.hasOnClickListeners() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable.hasOnClickListeners() ? clickable : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean toasted(String text) {
        String toast = toast();
        // A part of the toast's text is enough; with no toast shown, the answer is false.
        return toast != null && toast.contains(text);
    }

    /** The texts the view and its shown children show. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A child that is not VISIBLE contributes nothing, nor does anything beneath it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views are added before their children, so the list follows the views' order in the
        // tree.
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
