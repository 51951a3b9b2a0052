/*
 * Binds WelcomeActivity's image, ad pager, countdown text, skip layout and dot container by ID,
 * and attaches the pager and skip listeners. unbind clears the same five fields. Each lookup is
 * required, so a layout missing any of these IDs fails during bind.
 */
package com.quanonix.ticket.app.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.ivWelcomePage = finder.castView(finder.findRequiredView(source, R.id.iv_welcome_page, "field 'ivWelcomePage'"), R.id.iv_welcome_page, "field 'ivWelcomePage'");
        // The view variable is reused for the pager, which is cast to ViewPager to get a
        // page-change listener and also gets a touch listener; each listener holds this binder and
        // the activity.
        view = finder.findRequiredView(source, R.id.vp_ads, "field 'vpAds', method 'onPageSelected', and method 'onTouchAds'");
        target.vpAds = finder.castView(view, R.id.vp_ads, "field 'vpAds'");
        ((ViewPager) view).setOnPageChangeListener(new WelcomePageChangeListener(this,target));
        view.setOnTouchListener(new WelcomeTouchListener(this,target));
        target.tvSecond = finder.castView(finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'"), R.id.tv_second, "field 'tvSecond'");
        view = finder.findRequiredView(source, R.id.layout_skip, "field 'layoutSkip' and method 'skipAds'");
        target.layoutSkip = finder.castView(view, R.id.layout_skip, "field 'layoutSkip'");

        view.setOnClickListener(new SkipAdsClickListener(this,target));
        target.layoutDots = finder.castView(finder.findRequiredView(source, R.id.layout_dots, "field 'layoutDots'"), R.id.layout_dots, "field 'layoutDots'");
    }

    @Override public void unbind(T target) {
        // The listeners stay attached to the views; only the activity's references are dropped.
        target.ivWelcomePage = null;
        target.vpAds = null;
        target.tvSecond = null;
        target.layoutSkip = null;
        target.layoutDots = null;
    }
}
