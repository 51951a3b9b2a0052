/*
 * Binds FilmSimpleVo items to three-column grid cells. The constructor measures the screen once to
 * size every poster. getView reuses inflated cells through a ViewHolder and loads the poster
 * through ImageLoader2, using a placeholder drawable shared via MemoryCache. It then picks one
 * footer: a rating bar for released films that have a rating, a show date for coming films, or
 * neither. setFilms only swaps the list, so notifyDataSetChanged must follow for the grid to
 * redraw.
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.ImageLoader2;
import com.quanonix.ticket.common.util.MemoryCache;

import java.util.List;

/**
 * 展示影片
 */
public class FilmNineGridAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    private Activity activity;
    private int gridItemWidth;
    private int gridItemHeight;

    private List<FilmSimpleVo> films;

    public FilmNineGridAdapter(Activity activity, List<FilmSimpleVo> films) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.films = films;

        DisplayMetrics metric = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metric);

        // One column's width after subtracting 56dp from the screen width; e.g. a 1080px screen
        // where 56dp is 168px gives (1080 - 168) / 3 = 304px, and integer division drops any
        // remainder.
        this.gridItemWidth = (metric.widthPixels - CommonHelper.getInstance().dp2px(56, activity)) / 3;
        // Poster height is a fixed 132dp whatever the screen width, so the poster's aspect ratio
        // varies between devices.
        this.gridItemHeight = CommonHelper.getInstance().dp2px(132, activity);
    }
    public void setFilms(List<FilmSimpleVo> films) {
        this.films = films;
    }
    @Override
    public int getCount() {
        // A null list shows an empty grid instead of throwing.
        return films != null ? films.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // With a non-null list the position must be in range, or List.get throws.
        return films != null ? films.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent drops the layout root's own layout params, which is why
            // the poster size is set in code further down.
            convertView = inflater.inflate(R.layout.grid_item_film_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // No null check here: getView is only reached while getCount is positive, and that needs a
        // non-null list.
        FilmSimpleVo film = films.get(position);

        // the placeholder drawable is cached so it is not reloaded for every item
        Drawable drawable = (Drawable) MemoryCache.getInstance(activity).get(String.valueOf(R.mipmap.poster_error));

        // On a cache miss the drawable is loaded once and stored under the resource id's string,
        // so later cells reuse the same instance.
        if (drawable == null) {
            drawable = activity.getResources().getDrawable(R.mipmap.poster_error);
            MemoryCache.getInstance(activity).put(String.valueOf(R.mipmap.poster_error), drawable);
        }
        ImageLoader2.getInstance().builder()
                .url(film.getPoster())
                .placeholder(drawable)
                .error(drawable)
                .centerCrop()
                .size(gridItemWidth, gridItemHeight)
                .into(holder.filmGridItemImage);
        // The height is reapplied on every bind so a recycled cell keeps the size that was
        // requested from the image loader.
        RelativeLayout.LayoutParams posterParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, gridItemHeight);
        holder.filmGridItemImage.setLayoutParams(posterParams);
        holder.filmGridItemImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // INVISIBLE rather than GONE keeps the tag's space, so cells with and without tags stay
        // the same height.
        if (!CommonHelper.getInstance().isEmpty3(film.getActivityTags())) {
            holder.layoutActivityTag.setVisibility(View.VISIBLE);
        } else {
            holder.layoutActivityTag.setVisibility(View.INVISIBLE);
        }

        holder.tvFilmName.setText(film.getFilmName());

        boolean isComming = film.isComing();
        // The rating footer needs a non-empty rating and a film that is not coming; a coming film
        // never shows a rating, even if it has one.
        if (!CommonHelper.getInstance().isEmpty3(film.getRating()) && !isComming){
            holder.layoutShowDate.setVisibility(View.GONE);
            holder.layoutRating.setVisibility(View.VISIBLE);


            try {
                // A rating that does not parse as a float falls back to 0 stars, while tvRating
                // below still shows the raw text.
                holder.rbFilmRating.setRating(CommonHelper.getInstance().roundToHalfStar(Float.parseFloat(film.getRating())));
            } catch (NumberFormatException e) {
                holder.rbFilmRating.setRating(CommonHelper.getInstance().roundToHalfStar(Float.parseFloat("0")));
            }

            holder.tvRating.setText(film.getRating());
        } else if (isComming){
            holder.layoutRating.setVisibility(View.GONE);

            // A show date of -1 or lower means no date. Otherwise the timestamp is formatted as
            // yyyy-MM-dd and put into the coming_show_time format string.
            if (!CommonHelper.getInstance().isEmpty3(films.get(position).getShowDate())
                    && films.get(position).getShowDate() > -1) {
                holder.layoutShowDate.setVisibility(View.VISIBLE);
                String content = activity.getText(R.string.coming_show_time).toString();

                holder.tvShowDate.setText(String.format(content, DateUtils.formatTimestampString(
                        String.valueOf(film.getShowDate()), "yyyy-MM-dd")));
            } else {
                holder.layoutShowDate.setVisibility(View.GONE);
            }
        } else {
            // A released film without a rating hides the date entirely; the rating row stays
            // INVISIBLE so it still takes up its space.
            holder.layoutShowDate.setVisibility(View.GONE);

            holder.layoutRating.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Holds the views that ButterKnife looks up once per inflated cell, so binding a recycled cell
     * needs no further lookups.
     */
    static class ViewHolder {


        @Bind(R.id.film_grid_item_image)
        ImageView filmGridItemImage;
        @Bind(R.id.layout_activity_tag)
        RelativeLayout layoutActivityTag;
        @Bind(R.id.tv_film_name)
        TextView tvFilmName;
        @Bind(R.id.rb_film_rating)
        RatingBar rbFilmRating;
        @Bind(R.id.tv_rating)
        TextView tvRating;
        @Bind(R.id.layout_rating)
        LinearLayout layoutRating;
        @Bind(R.id.layout_film_name)
        LinearLayout layoutFilmName;
        @Bind(R.id.layout_show_date)
        LinearLayout layoutShowDate;
        @Bind(R.id.tv_show_date)
        TextView tvShowDate;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
