/*
 * Maps each forward target to the activity class to start. A name passed between screens turns
 * back into a constant through valueOf, which throws IllegalArgumentException for a name not
 * listed here.
 */
package com.quanonix.ticket.app.presenter.config;

import android.app.Activity;

import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivity;

/**
 * Where the app goes once the first city is chosen; screens pass it on by name.
 */
public enum ForwardTarget {
    MAIN(NewMainActivity.class),
    SELECT_CINEMA(NewSelectCinemaActivity.class);

    private final Class<? extends Activity> target;

    ForwardTarget(Class<? extends Activity> target) {
        this.target = target;
    }

    public Class<? extends Activity> getTarget() {
        return target;
    }
}
