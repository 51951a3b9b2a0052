/*
 * BannerView hands the adapter a shared SparseArray of page views and the image paths.
 * instantiateItem reuses or creates an ImageView for each page position, has Picasso load that
 * page's image into it, and attaches a click listener that reports the image index to the
 * BannerListener.
 */
package com.quanonix.ticket.common.widget.banner;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Pager adapter over image paths for BannerView. With three or more images it loops: it reports
 * many pages and page n shows image n % count. Page views are kept in the shared view cache.
 */
public class SimpleAdapter extends PagerAdapter {

    /** Pages per image when looping; BannerView starts at count * 30, in the middle. */
    private static final int LOOP_FACTOR = 60;

    private final SparseArray<View> views;
    private ArrayList<String> data;
    private BannerView.BannerListener bannerListener;

    public SimpleAdapter(SparseArray<View> views) {
        this.views = views;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }

    public void setBannerListener(BannerView.BannerListener listener) {
        this.bannerListener = listener;
    }

    /** The number of images, as against the number of pages. */
    public int getRealCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getCount() {
        int count = getRealCount();
        // Example: 4 images give 240 pages. 1 or 2 images give 1 or 2 pages and no loop, and no
        // data gives 0 pages.
        return count > 2 ? count * LOOP_FACTOR : count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: with 4 images, page 121 shows image 1.
        final int realPosition = position % getRealCount();
        // Views are cached by page position, not by image index. The cache therefore grows with
        // each page visited, and two pages showing the same image have separate views.
        ImageView imageView = (ImageView) views.get(position);
        if (imageView == null) {
            imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            views.put(position, imageView);
        }
        String path = data.get(realPosition);
        // A null or empty path clears the image, so a reused view does not keep an older picture.
        if (path != null && path.length() > 0) {
            Picasso.with(container.getContext()).load(path).into(imageView);
        } else {
            imageView.setImageDrawable(null);
        }
        // A new listener is set each time, holding the image index, so a click reports which image
        // was tapped, not which page.
        imageView.setOnClickListener(new BannerItemClickListener(this, realPosition));
        // A cached view may still be inside a parent, and a view cannot be added to two parents,
        // so it is removed from the old one first.
        if (imageView.getParent() != null) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the container loses the view; the cache keeps it for the next instantiateItem at
        // this position.
        container.removeView((View) object);
    }

    void onItemClick(int realPosition) {
        if (bannerListener != null) {
            bannerListener.onItemClick(realPosition);
        }
    }

    private static class BannerItemClickListener implements View.OnClickListener {
        final SimpleAdapter adapter;
        final int realPosition;

        BannerItemClickListener(SimpleAdapter adapter, int realPosition) {
            this.adapter = adapter;
            this.realPosition = realPosition;
        }

        @Override
        public void onClick(View v) {
            adapter.onItemClick(realPosition);
        }
    }
}
