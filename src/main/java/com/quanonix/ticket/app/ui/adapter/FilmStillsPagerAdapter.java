/*
 * Feeds a ViewPager with one full-width SmartImageView per still URL. createPageViews builds all
 * the views up front and keeps them in pageViews. instantiateItem attaches the stored view and
 * reloads its image, and destroyItem only detaches it. setStills rebuilds the views, and
 * getItemPosition reports POSITION_NONE for views that are no longer held, so a following
 * notifyDataSetChanged discards the old pages.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanonix.ticket.app.ui.widget.SmartImageView;
import com.quanonix.ticket.common.util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class FilmStillsPagerAdapter extends PagerAdapter{
    private Activity activity;
    private List<String> stills = null;
    private List<View> pageViews = new ArrayList<View>();

    public FilmStillsPagerAdapter(Activity activity, List<String> stills) {
        this.activity = activity;
        this.stills = stills;
        DisplayMetrics metric = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metric);

        createPageViews();
    }

    private void createPageViews(){
        pageViews.clear();
        // The list must be non-null when the adapter is built or reset: getCount tolerates null,
        // but this loop does not.
        for (int i = 0; i < stills.size(); i++) {
            SmartImageView view = new SmartImageView(activity);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setRatio(1);
            pageViews.add(view);
        }
    }

    @Override
    public int getCount() {
        return stills == null ? 0 : stills.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // A view still held keeps its index. A view from a replaced list is not found, so
        // POSITION_NONE tells the pager to destroy it.
        int index = pageViews.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    public void setStills(List<String> stills){
        this.stills = stills;
        createPageViews();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view object is added back every time it is instantiated, so destroyItem must
        // detach it first or addView would fail because the view already has a parent.
        container.addView(pageViews.get(position));

        ImageLoader2.getInstance().builder()
                .url(stills.get(position))
                .into(((ImageView)pageViews.get(position)));

        return pageViews.get(position);
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The key returned by instantiateItem is the page view itself, so the two match by
        // identity.
        return arg0 == arg1;
    }
}
