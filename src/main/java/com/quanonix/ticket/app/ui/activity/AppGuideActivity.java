/*
 * Shows first-run guide pages in a ViewPager with a row of indicator dots. The last page hides the
 * dots and shows a start button. The page count comes from appConfig.retryCount, and layouts are
 * found by the names guide_page_1, guide_page_2 and so on. selectPage keeps currentPage and the
 * indicators in step, whether the page changes by swiping (onPageSelected) or by tapping a dot
 * (onClick). The start button opens the next screen only when the intent carried skipSource, and
 * it finishes the guide in either case.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.app.presenter.args.ExitBuilder;
import com.quanonix.ticket.app.presenter.config.ForwardTarget;
import com.quanonix.ticket.app.ui.adapter.AppGuideAdapter;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.factory.ComponentFactory;

public class AppGuideActivity
        extends TicketBaseActivity
        implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Layout resource ids per page; getIdentifier yields 0 for a name with no matching layout.
     */
    private int[] guideLayouts;
    private ImageView[] indicators;

    private ViewPager guidePager;
    private AppGuideAdapter guideAdapter;

    private int pageCount;
    /**
     * Index of the page whose indicator is currently disabled, marking it as selected.
     */
    private int currentPage;

    private Button startButton;
    /**
     * When null or empty, the start button only closes the guide.
     */
    private String skipSource = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_app_guide);

        initGuidePages();
    }

    private void initGuidePages() {
        skipSource = this.getIntent().getStringExtra("skipSource");
        startButton = (Button) findViewById(R.id.startNow);
        startButton.setOnClickListener(this);
        startButton.setVisibility(View.GONE);

        guidePager = (ViewPager) findViewById(R.id.ScrollLayout);
        guidePager.setOffscreenPageLimit(1);

        AppConfig appConfig = AppConfig.getInstance(this);
        guideLayouts = new int[appConfig.retryCount];
        String packageName = "com.quanonix.ticket";
        // Keeps the fixed package name if the lookup of this app's own package info fails.
        try {
            packageName = this.getPackageManager().getPackageInfo(getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        for (int i = 0; i < appConfig.retryCount; i++) {
            // For example, i = 0 looks up the layout named "guide_page_1".
            int resId = this.getResources().getIdentifier("guide_page_" + (i + 1), "layout", packageName);
            guideLayouts[i] = resId;
        }

        guideAdapter = new AppGuideAdapter(guideLayouts, this);
        guidePager.setAdapter(guideAdapter);

        LinearLayout indLayout = (LinearLayout) findViewById(R.id.llayout);
        pageCount = guideLayouts.length;
        indicators = new ImageView[pageCount];

        for (int i = 0; i < pageCount; i++) {
            // Indicator i is child i of llayout, so the layout must hold at least pageCount
            // children. The tag stores the index for onClick.
            indicators[i] = (ImageView) indLayout.getChildAt(i);
            indicators[i].setEnabled(true);
            indicators[i].setOnClickListener(this);
            indicators[i].setTag(Integer.valueOf(i));
        }
        // Hide indicator views beyond the number of guide pages
        for (int i = indLayout.getChildCount(); i > pageCount; i--) {
            // For example, with 5 children and 3 pages, i = 5 hides child 4 and i = 4 hides child
            // 3, and the loop stops at i = 3.
            indLayout.getChildAt(i - 1).setVisibility(View.GONE);
        }

        currentPage = 0;
        // Requires at least one page; the first dot starts disabled to mark page 0.
        indicators[currentPage].setEnabled(false);

        guidePager.setOnPageChangeListener(this);
    }

    private void selectPage(int position) {
        // Ignores out-of-range and repeated positions; for example, with pageCount 3, position 3
        // returns at once.
        if (position < 0 || position > pageCount - 1 || currentPage == position) {
            return;
        }

        if (position == pageCount - 1) {
            for (int i = 0; i < pageCount; i++) {
                indicators[i].setVisibility(View.GONE);
            }
            startButton.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < pageCount; i++) {
                indicators[i].setVisibility(View.VISIBLE);
            }
            startButton.setVisibility(View.GONE);
        }

        // Re-enables the previous page's dot before disabling the new one, so exactly one dot
        // stays disabled.
        indicators[currentPage].setEnabled(true);
        indicators[position].setEnabled(false);
        currentPage = position;
    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            if (!CommonHelper.getInstance().isEmpty3(skipSource)) {
                String target;
                // As from the welcome screen: forward type 1 goes to the main screen; any other
                // type goes to cinema selection.
                if (AppConstants.config.getForwardType() == 1) {
                    target = ForwardTarget.MAIN.name();
                } else {
                    target = ForwardTarget.SELECT_CINEMA.name();
                }

                ComponentFactory.createLnActivity().params(
                        ExitBuilder.newBuilder()
                                .setJustFinish(false)
                                .setType("firstUse")
                                .setForwardTarget(target)
                ).go(this);
            }
            // Runs whether or not a next screen was opened.
            finish();
        } else {
            // Any other clicked view is an indicator whose tag holds its page index.
            int id = (Integer) v.getTag();
            selectPage(id);
            // selectPage runs first, so the onPageSelected call triggered by setCurrentItem finds
            // currentPage already equal and returns.
            guidePager.setCurrentItem(id);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        selectPage(position);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
