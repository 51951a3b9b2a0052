/*
 * Shows a row of images that pages by itself, with a CirclePageIndicator marking the current one.
 * setData builds a new SimpleAdapter from the path list, puts it on the AutoScrollViewPage, starts
 * auto-scroll and binds the indicator to that same pager. A list equal to the current one is
 * ignored. The autoScrolling flag makes a second startAutoScroll do nothing until stopAutoScroll
 * clears it.
 */
package com.quanonix.ticket.common.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.common.widget.AutoScrollViewPage;

import java.util.ArrayList;

public class BannerView extends FrameLayout {

    public AutoScrollViewPage viewPager;

    /**
     * Page view cache handed to every adapter that setData creates, so it outlives any single
     * adapter.
     */
    private SparseArray<View> views = new SparseArray<>();

    public CirclePageIndicator indicator;
    private ArrayList<String> data;
    /**
     * True from setData or startAutoScroll until stopAutoScroll; while true, startAutoScroll
     * returns at once.
     */
    private boolean autoScrolling = false;

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void initView(Context context) {
        // Inflating with this as root adds the layout's children to the banner itself, which is
        // why findViewById below finds the pager and indicator.
        LayoutInflater.from(context).inflate(AppResources.LayoutRes.banner_view, this);

        setBackgroundColor(getResources().getColor(AppResources.ColorRes.line_color));

        // viewpager
        viewPager = (AutoScrollViewPage) findViewById(AppResources.IdRes.viewpager);
        viewPager.setOffscreenPageLimit(5);
        // indicator
        indicator = (CirclePageIndicator) findViewById(AppResources.IdRes.indicator);
        indicator.setFillColor(getResources().getColor(AppResources.ColorRes.color_white_alpha_80));
        indicator.setPageColor(getResources().getColor(AppResources.ColorRes.color_white_alpha_35));
        // Stroke color 0 is fully transparent and the stroke width stays at the Paint default, so
        // no ring is drawn around the dots.
        indicator.setStrokeColor(0);
        indicator.setOrientation(0);
        indicator.setRadius(context.getResources().getDimensionPixelSize(AppResources.DimenRes.margin_4));
    }

    /**
     * 设置数据源
     */
    public void setData(final ArrayList<String> paths, BannerListener listener) {
        // An equal list returns before the adapter is rebuilt or scrolling restarted, and null
        // counts as equal to empty.
        if (isSameData(paths, this.data)) {
            return;
        }
        this.data = paths;
        SimpleAdapter adapter = new SimpleAdapter(views);
        adapter.setData(paths);
        adapter.setBannerListener(listener);
        // The adapter must be on the pager before indicator.setViewPager, which throws for a pager
        // without one.
        viewPager.setAdapter(adapter);

        viewPager.startAutoScroll();
        autoScrolling = true;

        // The dots show unless paths is null or holds exactly one entry.
        if (paths != null && paths.size() != 1) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.INVISIBLE);
        }

        indicator.setViewPager(viewPager);
        // With more than two images the pager starts at size * 30, otherwise at item 0.
        // setCurrentItem also moves the pager, and it throws unless setViewPager has already run.
        if (paths != null && paths.size() > 2) {
            indicator.setCurrentItem(getStartPosition(paths.size()));
        } else {
            indicator.setCurrentItem(0);
        }
        // Requests a new layout so the indicator's width is measured again for the new image
        // count.
        indicator.notifyDataSetChanged();
    }

    /** setData under the name the screens call it. */
    public void setImages(ArrayList<String> paths, BannerListener listener) {
        setData(paths, listener);
    }

    /**
     * 轮播图开始滚动时的位置
     */
    private int getStartPosition(int size) {
        // A multiple of size, so the indicator's currentPage % count lands on the first dot: 4
        // images give item 120, and 120 % 4 = 0.
        return size * 30;
    }

    /**
     * @return 数据源的条目数
     */
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * 设置宽高比
     */
    public int[] setAspectRatio(float ratio) {
        // Height is the screen width times ratio, not the view's own width: on a 1080 px wide
        // screen, ratio 0.5 gives 540. getLayoutParams must not be null here, so the view needs
        // layout params first.
        DisplayMetrics dm = CommonHelper.getAppDisplayMetrics();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = (int) (dm.widthPixels * ratio);
        setLayoutParams(layoutParams);
        return new int[]{dm.widthPixels, layoutParams.height};
    }

    /** setAspectRatio under the names the screens call it. */
    public void setRatio(float ratio) {
        setAspectRatio(ratio);
    }

    public void setHeightRatio(float ratio) {
        setAspectRatio(ratio);
    }

    public void setProgressRatio(float ratio) {
        setAspectRatio(ratio);
    }

    /**
     * 判断两组轮播图数据是否相同
     */
    private boolean isSameData(ArrayList<String> paths, ArrayList<String> data) {
        // Null and empty lists match each other; otherwise the lists match only with equal sizes
        // and each pair of entries equal under StringUtils2.isEqual.
        boolean flag = false;
        if (paths == null || paths.size() == 0) {
            if (data == null || data.size() == 0) {
                flag = true;
            }
        } else {
            if (data == null || data.size() == 0) {
                flag = false;
            } else {
                if (paths.size() != data.size()) {
                    flag = false;
                } else {
                    flag = true;
                    for (int i = 0; i < paths.size(); i++) {
                        if (!StringUtils2.isEqual(paths.get(i), data.get(i))) {
                            flag = false;
                            break;
                        }
                    }
                }
            }
        }
        return flag;
    }

    /**
     * 开启自动滚动
     */
    public void startAutoScroll() {
        // Does nothing before non-empty data arrives or while scrolling is already marked as
        // started.
        if (data == null || data.isEmpty() || autoScrolling) {
            return;
        }
        autoScrolling = true;
        viewPager.startAutoScroll();
    }

    /**
     * 停止自动滚动
     */
    public void stopAutoScroll() {
        autoScrolling = false;
        viewPager.stopAutoScroll();
    }

    /** startAutoScroll and stopAutoScroll under the names the screens call them. */
    public void start() {
        startAutoScroll();
    }

    public void startAutoPlay() {
        startAutoScroll();
    }

    public void stop() {
        stopAutoScroll();
    }

    public void stopAutoPlay() {
        stopAutoScroll();
    }

    /**
     * Told the position of the banner image tapped. Listeners answer under one of three names;
     * the tap is handed on from onItemClick to onBannerClick to onBannerPageChanged until one is
     * implemented.
     */
    public interface BannerListener {
        default void onItemClick(int position) {
            onBannerClick(position);
        }

        default void onBannerClick(int position) {
            onBannerPageChanged(position);
        }

        /**
         * End of the chain: a listener that overrides none of the three ignores taps.
         */
        default void onBannerPageChanged(int position) {
        }
    }
}
