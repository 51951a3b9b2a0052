/*
 * Contract for tab navigation that BaseTabPresenter implements. Callers bind an activity and
 * container, call init to build tab views and fragments, and then select tabs and forward activity
 * results and skins. createTabs, getFragmentClasses and getTags are the subclass hooks, and their
 * arrays are used together by index.
 */
package com.quanonix.ticket.app.presenter.navigation;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.ThemeViewModel;
import com.quanonix.ticket.common.base.TicketBaseActivity;

public interface TabPresenter {

    void init();

    /**
     * The position indexes the tab and fragment arrays built in init.
     */
    void selectTab(int position);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setActivity(TicketBaseActivity activity);

    void setContainer(LinearLayout container);

    void setTitleBar(View header, int height);

    void setSkin(Skin skin);

    /**
     * Each class needs a no-argument constructor, since init creates missing fragments with
     * newInstance.
     */
    Class<? extends BaseFragment>[] getFragmentClasses();

    String[] getTags();

    ThemeViewModel[] getTabs();

    ThemeViewModel[] createTabs();

    void onDestroy();

}
