/*
 * Runs the main tabbed screen: it binds a CityLocationPresenter as the layout's view model, builds
 * the tab presenter from the class named in app config, and attaches it to the tab host before
 * starting location, push handling and the update check. The tab presenter, reached through
 * presenter.getListener(), is shared state for the later callbacks: onResume selects the first tab
 * once, activity results and skin changes are passed to it, and type "5" pushes switch tabs
 * through it. The tab presenter must be set and initialised before handlePushIntent runs, because
 * that method may call selectTab. The back key never closes the screen directly; it shows an exit
 * warning instead.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.args.PushTypeBridge;
import com.quanonix.ticket.app.presenter.navigation.TabPresenter;
import com.quanonix.ticket.app.presenter.home.CityLocationPresenter;
import com.quanonix.ticket.app.presenter.home.ThemeViewModel;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.push.PushClickHandler;
import com.quanonix.ticket.common.push.PushManager;
import com.quanonix.ticket.common.updater.UpdaterManager;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StatusBarUtils;
import com.quanonix.ticket.databinding.ActivityMainMvvmBinding;

public class NewMainActivity extends TicketActivity<ActivityMainMvvmBinding> {
    CityLocationPresenter presenter;

    String source;
    boolean hasResumed = false;

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Makes the window background transparent before super.onCreate and before any content
        // view is set.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.onCreate(savedInstanceState);
        presenter = new CityLocationPresenter(this);
        // Keeps the push type parsed from the launching intent; handlePushIntent reads the
        // "pushType" extra directly instead of using this field.
        source = PushTypeBridge.parseIntent(getIntent()).pushType;
        // 设置状态栏透明
        StatusBarUtils.setTransparent(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_mvvm);
        // The location presenter doubles as the layout's view model, so the layout's bindings read
        // from it.
        binding.setViewModel(this.presenter);
        try {
            // The tab presenter class comes from app config and is built by reflection; if that
            // fails, the exception is printed and rethrown with its cause.
            presenter.setListener((TabPresenter) AppConstants.config.getTabPresenterClass().newInstance());
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Cannot create tab presenter", e);
        }
        // The activity and the tab host container are handed over before init(), so init can rely
        // on both.
        presenter.getListener().setActivity(this);
        presenter.getListener().setContainer(binding.layoutTabHost);
        presenter.getListener().init();
        // 定位
        presenter.startLocating();
        // 处理Push: a tapped push of the app's own action comes back here as a new intent
        PushManager.getInstance().setNotificationClickHandler2(this, new PushClickHandler(NewMainActivity.class));
        // Called only after the tab presenter is initialised, since a type "5" push selects a tab
        // on it.
        handlePushIntent();
        // 更新检测
        UpdaterManager.getInstance().check(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    public CityLocationPresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean consumed = false;
        // Only the ACTION_DOWN of back is caught, and it is always consumed, so the default back
        // handling never finishes this activity; the ACTION_UP of back and all other keys go to
        // super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            String appName = getResources().getString(R.string.app_name);
            CommonHelper.getInstance().showExitWarning(this, appName);
            consumed = true;
        } else {
            consumed = super.dispatchKeyEvent(event);
        }
        return consumed;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 首次进入时选中第一个tab
        if (!hasResumed) {
            presenter.getListener().selectTab(0);
            hasResumed = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go only to the tab presenter; super is not called.
        presenter.getListener().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Locating is started only in onCreate, so it is not restarted when the activity resumes
        // after this pause.
        presenter.stopLocating();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one because handlePushIntent reads getIntent().
        setIntent(intent);
        handlePushIntent();
    }

    // 处理Push消息
    void handlePushIntent() {
        Intent intent = getIntent();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Example: pushType "3" retargets the same intent, extras included, to
            // MyOrdersActivity and starts it; "5" selects tab index 1; a missing or other value
            // does nothing.
            String meassageType = bundle.getString("pushType");
            if ("2".equals(meassageType) || "3".equals(meassageType) ||
                    "4".equals(meassageType)) {
                intent.setClass(this, MyOrdersActivity.class);
                startActivity(intent);
            }
            if ("5".equals(meassageType)) {
                presenter.getListener().selectTab(1);
            }
        }
    }

    @Override
    public void refreshSkin() {
        // skin is the current skin held by the base class; it goes to the tab presenter and then
        // to each of its tabs, if it has any.
        presenter.getListener().setSkin(skin);
        ThemeViewModel[] themes = presenter.getListener().getTabs();
        if (themes != null) {
            for (ThemeViewModel model : themes) {
                model.setSkin(skin);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UpdaterManager.getInstance().release();
        // The stored "Cookie" preference is cleared whenever this activity is destroyed.
        PreferenceHelper.getInstance(this).remove("Cookie");
    }
}
