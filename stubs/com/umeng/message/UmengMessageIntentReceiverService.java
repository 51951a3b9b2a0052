// Stand-in for Umeng push's receiving service (com.umeng.message.UmengMessageIntentReceiverService):
// started with a push in its extras (title, text, after_open, custom), it hands the push to
// PushAgent, which posts it as a notification whose tap reaches the app's click handler.
package com.umeng.message;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class UmengMessageIntentReceiverService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            UMessage message = new UMessage();
            message.title = intent.getStringExtra("title");
            message.text = intent.getStringExtra("text");
            message.after_open = intent.getStringExtra("after_open");
            message.custom = intent.getStringExtra("custom");
            PushAgent.getInstance(this).deliver(message);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
