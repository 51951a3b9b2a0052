package com.quanonix.mvvm;

import android.content.Intent;
import android.os.Bundle;

/**
 * Lifecycle hooks that the activity passes on to its view model.
 */
public interface ActivityCallbacks {

    void onResume();//唤起生命周期

    void onPause();//挂起生命周期

    void onStart();

    void onStop();

    void finishActivity();//结束页面

    /**
     * The activity is going away; release what the view model holds.
     */
    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);//回调

    /**
     * Returns the state to save. It may return null, as the default implementation does.
     */
    Bundle saveInstanceState(Bundle out);//需要保存的状态

}
