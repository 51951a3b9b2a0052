/*
 * Shows a list of still image URLs as three-column grid cells, each sized from the screen width at
 * a 3:4 width-to-height ratio. getView reuses cells through a ViewHolder and requests each image
 * from ImageLoader2 fitted inside the cell, with a placeholder drawable shared through
 * MemoryCache.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.ImageLoader2;
import com.quanonix.ticket.common.util.MemoryCache;

import java.util.List;

public class FilmStillsGridAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    private Activity activity;
    private int gridItemWidth;
    private int gridItemHeight;

    private List<String> stills;

    public FilmStillsGridAdapter(Activity activity, List<String> stills) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.stills = stills;

        DisplayMetrics metric = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metric);

        // The 20 is subtracted in raw pixels, not dp; on a 1080px-wide screen this gives (1080 -
        // 20) / 3 = 353px.
        this.gridItemWidth = (metric.widthPixels - 20) / 3;
        // Multiplying before dividing keeps integer precision: 353 * 4 / 3 = 470px tall.
        this.gridItemHeight = gridItemWidth * 4 / 3;
    }

    @Override
    public int getCount() {
        // There is no null check, so a null list throws here.
        return stills.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the URL; code that needs the URL must read it from its
        // own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item_film_still, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // the placeholder drawable is cached so it is not reloaded for every item
        Drawable drawable = (Drawable) MemoryCache.getInstance(activity).get(String.valueOf(R.mipmap.poster_error));

        // On a cache miss the placeholder is loaded once and stored so that later cells share the
        // same instance.
        if (drawable == null) {
            drawable = activity.getResources().getDrawable(R.mipmap.poster_error);
            MemoryCache.getInstance(activity).put(String.valueOf(R.mipmap.poster_error), drawable);
        }
        ImageLoader2.getInstance().builder()
                .url(stills.get(position))
                .placeholder(drawable)
                .error(drawable)
                .fitCenter()
                .size(gridItemWidth, gridItemHeight)
                .into(holder.filmGridItemImage);

        // Sets the exact cell size on each bind so a recycled view matches the size that was
        // requested from the loader.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(gridItemWidth, gridItemHeight);
        holder.filmGridItemImage.setLayoutParams(lp);
        holder.filmGridItemImage.setScaleType(ImageView.ScaleType.FIT_XY);

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.film_grid_item_image)
        ImageView filmGridItemImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
