// Stand-in for Umeng push's agent (com.umeng.message.PushAgent). A host: no push server is
// reached; the device token and aliases are kept on the device, and a push reaches the app when
// UmengMessageIntentReceiverService is started with one (by a test or the start command). A push
// is posted as a notification; its tap hands the push to the app's click handler.
package com.umeng.message;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PushAgent {

    static final String PREFS = "umeng_push";
    static final String KEY_TOKEN = "device_token";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_ALIASES = "aliases";
    /** The broadcast a tapped push notification sends back to the agent. */
    static final String ACTION_CLICK = "com.umeng.message.NOTIFICATION_CLICK";
    private static final String CHANNEL = "umeng_push";

    private static PushAgent instance;

    private final Context context;
    private String resourcePackageName;
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();
    private int posted;

    private PushAgent(Context context) {
        this.context = context;
        IntentFilter clicks = new IntentFilter(ACTION_CLICK);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(new ClickReceiver(), clicks, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(new ClickReceiver(), clicks);
        }
    }

    /** The agent of the application that asks (a test run starts a new application for each test). */
    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context.getApplicationContext());
        }
        return instance;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The package whose resources a notification uses. */
    public void setResourcePackageName(String packageName) {
        // The name is only stored here and no notification looks it up, unlike Umeng, which finds
        // its push resources in this package.
        resourcePackageName = packageName;
    }

    /** Turns push on; the first time, the device gets its token. */
    public void enable() {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit().putBoolean(KEY_ENABLED, true);
        if (!prefs.contains(KEY_TOKEN)) {
            editor.putString(KEY_TOKEN, UUID.randomUUID().toString().replace("-", ""));
        }
        editor.apply();
    }

    public void disable() {
        prefs(context).edit().putBoolean(KEY_ENABLED, false).apply();
    }

    /** Tells the push host that the app started; there is no host to tell here. */
    public void onAppStart() {
    }

    /** Binds the device to the alias of the type, so a push sent to the alias reaches it. */
    public boolean addAlias(String alias, String aliasType) {
        Set<String> aliases = new HashSet<String>(prefs(context).getStringSet(KEY_ALIASES, new HashSet<String>()));
        boolean added = aliases.add(aliasType + ":" + alias);
        prefs(context).edit().putStringSet(KEY_ALIASES, aliases).apply();
        return added;
    }

    public boolean removeAlias(String alias, String aliasType) {
        Set<String> aliases = new HashSet<String>(prefs(context).getStringSet(KEY_ALIASES, new HashSet<String>()));
        boolean removed = aliases.remove(aliasType + ":" + alias);
        prefs(context).edit().putStringSet(KEY_ALIASES, aliases).apply();
        return removed;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    /** Posts a push as a notification, while push is on; a tap on it sends ACTION_CLICK back. */
    void deliver(UMessage message) {
        if (prefs(context).getBoolean(KEY_ENABLED, false)) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, "push", NotificationManager.IMPORTANCE_DEFAULT));
            }
            int id = ++posted;
            Intent click = new Intent(ACTION_CLICK).setPackage(context.getPackageName()).putExtra("title", message.title)
                    .putExtra("text", message.text).putExtra("after_open", message.after_open).putExtra("custom", message.custom);
            manager.notify(id, new NotificationCompat.Builder(context, CHANNEL)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(message.title)
                    .setContentText(message.text)
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getBroadcast(context, id, click,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .build());
        }
    }

    /** A tapped push notification: the push goes to the click handler. */
    private class ClickReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            UMessage message = new UMessage();
            message.title = intent.getStringExtra("title");
            message.text = intent.getStringExtra("text");
            message.after_open = intent.getStringExtra("after_open");
            message.custom = intent.getStringExtra("custom");
            notificationClickHandler.handleMessage(PushAgent.this.context, message);
        }
    }
}
