/*
 * Pager adapter over an array of layout resource ids, one guide page per id. instantiateItem
 * inflates the page's layout, sizes it to fill the pager and adds it. Both it and destroyItem cast
 * the container to ViewPager, so this adapter works only inside a ViewPager. Each page object is
 * the inflated view itself, matched by identity.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AppGuideAdapter extends PagerAdapter {

    private int[] guideLayouts ;
    private Activity activity ;
    private LayoutInflater inflater ;

    public AppGuideAdapter(int[] guideLayouts, Activity activity) {
        this.guideLayouts = guideLayouts;
        this.activity = activity;
        inflater = LayoutInflater.from(activity) ;
    }

    @Override
    public int getCount() {
        return guideLayouts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // Pages are inflated fresh each time and never reused after removal.
        View guideView = inflater.inflate(guideLayouts[position], null) ;
        guideView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewPager) container).addView(guideView);
        return guideView ;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
