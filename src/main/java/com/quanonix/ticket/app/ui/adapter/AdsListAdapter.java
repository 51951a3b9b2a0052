/*
 * Pager adapter showing one ad image per page. instantiateItem takes an ImageView from a pool of
 * removed pages, or inflates full_screen_image_view when the pool is empty. It then loads that
 * ad's image and adds the view to the container. destroyItem removes the view and returns it to
 * the pool; each page object is its own view, matched by identity.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.common.util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class AdsListAdapter extends PagerAdapter {

    List<AdVo> ads;
    LayoutInflater inflater;
    /**
     * Views released by destroyItem, handed out again oldest first by instantiateItem.
     */
    List<ImageView> recycledViews = new ArrayList<>();

    public AdsListAdapter(List<AdVo> ads, LayoutInflater inflater) {
        this.ads = ads;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv;
        if (recycledViews.isEmpty()) {
            iv = (ImageView) inflater.inflate(R.layout.full_screen_image_view, null);
        } else {
            iv = recycledViews.remove(0);
        }
        // A reused view gets the new ad's image loaded over whatever it showed before.
        ImageLoader2.getInstance().with()
                .load(ads.get(position).getImg())
                .into(iv);
        container.addView(iv);
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView iv = (ImageView) object;
        container.removeView(iv);
        recycledViews.add(iv);
    }
}
