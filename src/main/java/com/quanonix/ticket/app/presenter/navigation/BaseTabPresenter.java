/*
 * Drives a tab bar in which each tab owns one fragment; subclasses supply the tabs, fragment
 * classes and tags, which are used together by index. The constructor calls createTabs and
 * getTags, so those overrides run before any subclass field initializers. init inflates one tab
 * view per tab into the container, then finds each fragment by tag or creates and adds it, in one
 * transaction. selectTab shows the chosen fragment, hides the rest and calls its optional
 * onTabChoosed method. setActivity must come before init, and init before selectTab or
 * onActivityResult, because fragments is only set there.
 */
package com.quanonix.ticket.app.presenter.navigation;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.home.ThemeViewModel;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.util.StatusBarHelper;
import com.quanonix.ticket.databinding.TabItemBinding;

import java.lang.reflect.Method;

public abstract class BaseTabPresenter implements TabPresenter {

    TicketBaseActivity activity;
    LinearLayout container;
    /**
     * Fragments are added to this view id inside the activity layout.
     */
    int containerId = R.id.layout_fragment_main;
    ThemeViewModel[] tabs;
    BaseFragment[] fragments;
    String[] tags;

    @Override
    public void setActivity(TicketBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setContainer(LinearLayout container) {
        this.container = container;
    }

    public BaseTabPresenter() {
        tabs = createTabs();
        tags = getTags();
    }

    @Override
    public void init() {
        if (container != null) {
            // Tab views are inflated only into an empty container, so calling init again does not
            // duplicate them.
            if (container.getChildCount() <= 0)
                for (ThemeViewModel tab : tabs) {
                    TabItemBinding dataBinding = TabItemBinding.inflate(activity.getLayoutInflater());
                    dataBinding.setPresenter(tab);
                    // -2 is WRAP_CONTENT; with weight 1 each tab takes an equal share of the bar.
                    container.addView(dataBinding.getRoot(), new LinearLayout.LayoutParams(-2, -2, 1));
                }
        }

        FragmentManager fm = activity.getSupportFragmentManager();
        fm.popBackStack();
        FragmentTransaction transaction = fm.beginTransaction();

        Class<? extends BaseFragment>[] fragmentClasses = getFragmentClasses();

        fragments = new BaseFragment[fragmentClasses.length];
        for (int i = 0; i < fragmentClasses.length; i++) {
            // A fragment restored by the FragmentManager under the same tag is reused rather than
            // added a second time.
            fragments[i] = (BaseFragment) fm.findFragmentByTag(tags[i]);
            if (fragments[i] == null) {
                try {
                    // newInstance needs a public no-argument constructor. If it throws, the slot
                    // stays null and is not added.
                    fragments[i] = fragmentClasses[i].newInstance();
                    transaction.add(containerId, fragments[i], tags[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // Only the first fragment is marked for refresh at start-up.
        fragments[0].setPendingRefresh(true);
        // commitAllowingStateLoss lets the commit go through even after the activity's state has
        // been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void selectTab(int position) {

        // No transaction is started for a finishing activity.
        if (activity.isFinishing()) return;

        FragmentManager fm = activity.getSupportFragmentManager();
        fm.popBackStack();
        FragmentTransaction transaction = fm.beginTransaction();

        for (int i = 0; i < fragments.length; i++) {
            // setNightMode is set true only for the chosen position, and isNightMode then decides
            // show or hide. The chosen fragment also sets the title bar.
            tabs[i].setNightMode(i == position);
            fragments[i].setPendingRefresh(false);
            if (tabs[i].isNightMode()) {
                transaction.show(fragments[i]);
                setTitleBar(fragments[i].getToolbar(), fragments[i].getHeaderHeightRes());
            } else transaction.hide(fragments[i]);
        }
        // After clearing every flag, only the chosen fragment is left pending refresh.
        fragments[position].setPendingRefresh(true);
        transaction.commitAllowingStateLoss();
        // optional hook on the chosen fragment, looked up by name
        try {
            // getDeclaredMethod finds only a no-argument onTabChoosed declared on the fragment's
            // own class. Any lookup or call exception is swallowed, so fragments without it are
            // skipped.
            Method method = fragments[position].getClass().getDeclaredMethod("onTabChoosed");

            if (method != null) {
                method.invoke(fragments[position]);
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void setTitleBar(View header, int height) {
        StatusBarHelper.fitToolbar(activity, header, height, R.dimen.common_toolbar);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every fragment receives the result, whether shown or hidden, so each must tolerate codes
        // meant for others.
        for (BaseFragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public ThemeViewModel[] getTabs() {
        return tabs;
    }
}
