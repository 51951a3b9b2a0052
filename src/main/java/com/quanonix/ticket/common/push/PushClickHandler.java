/*
 * Overrides the custom-action hook of Umeng's click handler to open the activity class given at
 * construction, copying every key of the push's custom JSON into the intent as a string extra.
 */
package com.quanonix.ticket.common.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.logging.Logger;
import com.umeng.message.UMessage;
import com.umeng.message.UmengNotificationClickHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * What a tap on a push of the app's own action opens: the screen it is registered for, with the
 * push's custom content, a JSON object such as {"pushType":"2","inputOrderId":"T1",
 * "inputOrderType":"TICKET"}, as the extras; a screen already open gets them as its new intent.
 */
public class PushClickHandler extends UmengNotificationClickHandler {

    private static final String TAG = PushClickHandler.class.getSimpleName();

    private final Class<? extends Activity> screen;

    public PushClickHandler(Class<? extends Activity> screen) {
        this.screen = screen;
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        Intent intent = new Intent(context, screen);
        // NEW_TASK is set because the context need not be an activity; CLEAR_TOP with SINGLE_TOP
        // reuses an open instance of the screen, which then gets the intent through onNewIntent
        // instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        try {
            JSONObject custom = new JSONObject(msg.custom);
            for (Iterator<String> keys = custom.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // getString turns any value into text, so a number such as 2 arrives as the extra
                // "2" and must be read with getStringExtra.
                intent.putExtra(key, custom.getString(key));
            }
        } catch (JSONException e) {
            Logger.error(TAG, "push custom content is no JSON object: " + msg.custom);
        }
        // The screen opens even when parsing failed, only without extras.
        context.startActivity(intent);
    }
}
