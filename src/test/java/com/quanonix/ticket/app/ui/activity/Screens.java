package com.quanonix.ticket.app.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.login.LoginResultListener;
import com.quanonix.ticket.common.shawshank.OrderCallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the screen tests share: the app's clock run until what is awaited shows, the seed login,
 * and screens opened with the intent the app built.
 */
final class Screens {

    static final String CINEMA = "1001", MOBILE = "13800000000", PASSWORD = "123456", CARD = "8800000001";

    private Screens() {
    }

    /** Runs the main looper (100 ms of the app's clock a step) until the condition holds, at most 10 s. */
    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("waited in vain for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void login() {
        boolean[] done = new boolean[1];
        AccountManager.getInstance().login(MOBILE, PASSWORD, AccountManager.LOGIN_TYPE_MOBILE, CINEMA, "86", new LoginResultListener() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFail(int code, int bizcode, String bizMessage) {
                throw new AssertionError("login refused: " + bizMessage);
            }
        });
        await("the login", () -> done[0]);
    }

    @SuppressWarnings("unchecked")
    static <A extends Activity> ActivityController<A> open(Intent intent) {
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The last screen the app started since the last look, or null. */
    static Intent started() {
        Intent last = null;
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
