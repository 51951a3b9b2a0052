// Stand-in for Umeng push's agent (com.umeng.message.PushAgent). A host: no push server is
// reached; the device token and aliases are kept on the device, and a push reaches the app when
// UmengMessageIntentReceiverService is started with one (by a test or the start command).
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PushAgent {

    static final String PREFS = "umeng_push";
    static final String KEY_TOKEN = "device_token";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_ALIASES = "aliases";

    private static PushAgent instance;

    private final Context context;
    private String resourcePackageName;
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context;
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

    /** Hands a tapped push to the click handler, while push is on. */
    void deliver(UMessage message) {
        if (prefs(context).getBoolean(KEY_ENABLED, false)) {
            notificationClickHandler.handleMessage(context, message);
        }
    }
}
