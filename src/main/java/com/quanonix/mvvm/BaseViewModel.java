/*
 * Gives every ActivityCallbacks hook, and the view model's own load, refresh, reset and destroy
 * hooks, an empty default, so an implementation overrides only what it uses.
 */
package com.quanonix.mvvm;

import android.content.Intent;
import android.os.Bundle;

/**
 * The view model side of a contract. Every hook does nothing unless the view model overrides it.
 */
public interface BaseViewModel extends ActivityCallbacks {

    @Override
    default void onResume() {
    }

    @Override
    default void onPause() {
    }

    @Override
    default void onStart() {
    }

    @Override
    default void onStop() {
    }

    @Override
    default void finishActivity() {
    }

    @Override
    default void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    default Bundle saveInstanceState(Bundle out) {
        // Adds nothing to out and returns null rather than the bundle.
        return null;
    }

    /** Loads what the view shows. */
    default void loadData() {
    }

    /** Loads what the view shows again. */
    default void refresh() {
    }

    /** Puts the view model back to its first state. */
    default void onReset() {
    }

    /** Releases what the view model holds when its screen goes away. */
    default void onDestroy() {
    }
}
