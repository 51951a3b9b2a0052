/*
 * Base view model that data binding can observe through BaseObservable. It implements
 * BaseViewModel with empty lifecycle hooks for subclasses to override. The only working behavior
 * is finishActivity, which finishes the Activity given through the constructor or setActivity.
 */
package com.quanonix.mvvm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.os.Bundle;

/**
 * 绑定Viewmodel和Activity
 */
public class ActivityViewModel extends BaseObservable implements BaseViewModel {

    public Activity activity;

    public ActivityViewModel() {
        super();
    }

    public ActivityViewModel(final Activity activity) {
        super();
        this.activity = activity;
    }


    public void setActivity(Activity activity) {
        this.activity = activity;
    }



    @Override
    public Bundle saveInstanceState(Bundle out) {
        // Returning null means this base class adds nothing to the saved state.
        return null;
    }


    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void finishActivity() {
        // With no Activity set, the call does nothing and does not throw.
        if (null != activity)
            activity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
