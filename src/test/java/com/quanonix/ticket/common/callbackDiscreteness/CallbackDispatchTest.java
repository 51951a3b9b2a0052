/*
 * Feeds Messages straight into SafeHandler.handleMessage for a HandlerDemo target. It reads what
 * the target's methods wrote to the log under the tag "check", so each test sees which methods
 * ran, in what order and with which arguments.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages reach the target's @Callback methods of their id, in the order of their conditions,
 * with the named fields' values and the message object when asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class CallbackDispatchTest {

    private final HandlerDemo target = new HandlerDemo();
    /**
     * The handler is bound to the main looper, but messages are handed to handleMessage directly,
     * so dispatch happens within the call.
     */
    private final SafeHandler<HandlerDemo> handler = new SafeHandler<>(Looper.getMainLooper(), target);

    private List<String> dispatch(int id, Object obj) {
        // The log is cleared first, so only entries from this dispatch are counted.
        ShadowLog.clear();
        // The id becomes the message's what, and obj rides along as the message object.
        handler.handleMessage(Message.obtain(handler, id, obj));
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("check")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void methodsOfOneIdRunByTheirOrder() {
        List<String> calls = dispatch(3, null);

        assertEquals(2, calls.size());
        assertEquals("getResult2", calls.get(0));
        assertEquals("getResult3", calls.get(1));
    }

    @Test
    public void fieldValuesComeBeforeTheMessageObject() {
        List<String> calls = dispatch(4, 7);

        assertEquals(1, calls.size());
        // The logged text joins the field's value and then the message object 7, in that order.
        assertEquals("getResult4WithField——needField_Obj7", calls.get(0));
    }

    @Test
    public void anIdWithoutMethodsCallsNothing() {
        // No method is marked for id 9, so nothing is logged.
        assertEquals(0, dispatch(9, null).size());
    }
}
