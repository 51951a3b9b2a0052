/*
 * Shared helpers for the Robolectric screen tests: logging in as the seed account, waiting and
 * then running the main looper, taking the last activity the app started, finding and tapping
 * visible text, and holding a service callback's answer. Both login and Answer.get wait through
 * await, polling a flag that a callback sets. That flag only flips once the callback has run, so
 * the request must already be sent before anyone waits on it.
 */
package com.quanonix.ticket.app.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.login.LoginResultListener;
import com.quanonix.ticket.common.shawshank.OrderCallback;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the order, card, web and push tests share besides Screens: the seed login, the app's clock
 * run until what is awaited shows, the screens the app started, and service answers awaited.
 */
final class Jobs {

    /**
     * The seed account's cinema code, mobile and password, as login sends them, and the card
     * number that tests look for on screen.
     */
    static final String CINEMA = "1001", MOBILE = "13800000000", PASSWORD = "123456", CARD = "8800000001";

    private Jobs() {
    }

    /** Screens.waitFor, then the app's tasks that are due run. */
    static void await(String what, BooleanSupplier condition) {
        Screens.waitFor(what, condition);
        // Running the due main-looper tasks after the condition holds lets work queued by the
        // callback that met it, such as view updates, finish before the test reads the screens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void login() {
        // A one-element array, because the anonymous listener and the lambda can only capture
        // effectively final locals, yet both must share one flag.
        boolean[] done = new boolean[1];
        AccountManager.getInstance().login(MOBILE, PASSWORD, AccountManager.LOGIN_TYPE_MOBILE, CINEMA, "86", new LoginResultListener() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFail(int code, int bizcode, String bizMessage) {
                // Failing inside the callback stops the test with the server's message, rather
                // than leaving the wait on a flag that onFail never sets.
                throw new AssertionError("login refused: " + bizMessage);
            }
        });
        await("the login", () -> done[0]);
    }

    /** The last screen the app started since the last look, or null. */
    static Intent started() {
        Intent last = null;
        // Each getNextStartedActivity call removes one intent from the queue, so this loop empties
        // it. If A and then B were started, B is returned and the queue is left empty, so the next
        // call sees only later starts.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    /** Taps the shown view under root that reads the text, as a user taps a button by its label. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("no \"" + text + "\" to tap", view != null);
        view.performClick();
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // An invisible or gone view adds nothing, and neither do its children. Each visible
        // TextView's text is followed by " | ", and buttons count too, since they are TextViews.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append(" | ");
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    /**
     * A depth-first search that checks a view before its children, in child order, and returns the
     * first match. Hidden subtrees are skipped. contentEquals compares characters, so styled text
     * matches its plain string.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A service callback whose answer a test awaits. */
    static class Answer<T> extends OrderCallback<T, List<MemberCardMo>> {
        T value;
        String failure;
        boolean done;

        @Override
        public void onSuccess(T t) {
            value = t;
            done = true;
        }

        @Override
        public void onFail(int resultCode, int returnCode, String returnMessage, List<MemberCardMo> data) {
            // Only returnCode and the message are kept. resultCode and the card list are dropped.
            failure = returnCode + " " + returnMessage;
            done = true;
        }

        T get() {
            await("the server's answer", () -> done);
            if (failure != null) {
                throw new AssertionError("refused: " + failure);
            }
            return value;
        }
    }
}
