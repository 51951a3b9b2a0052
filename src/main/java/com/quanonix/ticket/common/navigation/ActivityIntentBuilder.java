/*
 * Chained calls collect extras and flags in one private Intent, plus either a plain options bundle
 * or a shared-element view and name. prepare copies that Intent and points it at the subclass's
 * activity class. go and goForResult both pass through prepare and then realGo or realGoForResult,
 * which subclasses may override. launchOptions picks the scene transition over the plain bundle.
 * Because prepare always copies, one builder can start the same screen more than once.
 */
package com.quanonix.ticket.common.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

import com.quanonix.ticket.common.intent.IntentProvider;

/**
 * Builds the Intent that starts one activity: the extras of the argument builders, flags and
 * launch options, then starts it, for a result or not.
 *
 * @param <T> the concrete builder, so the chained calls keep its type
 */
public abstract class ActivityIntentBuilder<T extends ActivityIntentBuilder<T>> {

    /**
     * Keeps growing across calls until replaceIntent swaps it; prepare and backTo only ever hand
     * out copies of it.
     */
    private Intent intent = new Intent();
    private Bundle options;
    private View transitionView;
    private String transitionName;

    protected abstract Class<? extends Activity> getActivityClass();

    /**
     * The unchecked cast holds as long as each subclass passes itself as T.
     */
    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /**
     * Adds the extras of the argument builder's Intent.
     */
    public T params(IntentProvider provider) {
        // getExtras is null for an Intent without extras, and then nothing is added.
        Bundle extras = provider.getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        return self();
    }

    public T withArgs(IntentProvider provider) {
        return params(provider);
    }

    /**
     * Starts from a copy of the given Intent instead, its extras and flags included.
     */
    public T replaceIntent(Intent source) {
        // Drops everything added before; later params or addFlags calls build on the copy.
        intent = new Intent(source);
        return self();
    }

    public T addFlags(int flags) {
        intent.addFlags(flags);
        return self();
    }

    /**
     * Launch options passed to startActivity.
     */
    public T config(Bundle options) {
        this.options = options;
        return self();
    }

    /**
     * The view shared with the started activity, under transitionName, when started from an
     * activity.
     */
    public T transitionView(View view) {
        this.transitionView = view;
        return self();
    }

    public T transitionName(String name) {
        this.transitionName = name;
        return self();
    }

    /**
     * The Intent to the activity class with everything given so far.
     */
    public Intent prepare(Context context) {
        // Copied so the caller may change the result without touching the builder.
        Intent prepared = new Intent(intent);
        // Set after the copy, so a component carried in a replaced Intent is overwritten.
        prepared.setClass(context, getActivityClass());
        return prepared;
    }

    public void go(Context context) {
        realGo(context, prepare(context));
    }

    public void goForResult(Activity activity, int requestCode) {
        realGoForResult(activity, prepare(activity), requestCode);
    }

    protected void realGo(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Outside an activity a new task is required.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, launchOptions(context));
    }

    protected void realGoForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode, launchOptions(activity));
    }

    /**
     * Ends the activity with RESULT_OK and the extras given so far as its result.
     */
    public void backTo(Activity activity) {
        // The result holds the extras and flags collected so far; the activity class plays no
        // part.
        activity.setResult(Activity.RESULT_OK, new Intent(intent));
        activity.finish();
    }

    private Bundle launchOptions(Context context) {
        // All three are needed; a view without a name, or a non-activity context such as the
        // application, falls back to the config bundle, which may be null.
        if (transitionView != null && transitionName != null && context instanceof Activity) {
            return ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context,
                    transitionView, transitionName).toBundle();
        }
        return options;
    }
}
