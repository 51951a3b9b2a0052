/*
 * Supplies the film cards of a gallery. Each card shows the poster, the name and an activity tag
 * marker, plus either a release date or a rating and a buy or pre-sale button, depending on the
 * film's list type. Each item view is inflated at 268 dp wide and full height, tagged with a
 * ButterKnife holder, and reused on later getView calls. setSelectedPosition stores the selected
 * index and the scroll direction, then rebinds, which draws the selected card opaque and the
 * others at 0.8 alpha. A tap on a card's button reaches the FilmActionHandler with the position
 * the holder was last bound to.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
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
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.callback.FilmActionHandler;
import com.quanonix.ticket.app.ui.widget.RotateTextView;
import com.quanonix.ticket.app.ui.widget.gallery.EcoGallery;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.ImageLoader2;
import com.quanonix.ticket.common.util.MemoryCache;
import com.quanonix.ticket.common.widget.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilmGalleryAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<FilmSimpleVo> films = null;

    /**
     * Computed in pixels in the constructor from 268 and 401 dp; itemWidth sizes each new item
     * view.
     */
    private int itemWidth;
    private int itemHeight;

    /**
     * Index drawn at full opacity; it starts at 0 as the int default.
     */
    private int selectedPosition;

    private Drawable defaultDrawable;

    private Activity activity;

    private FilmActionHandler buyListener;

    private Map<Integer, ImageView> imageViews = new HashMap<>();
    /**
     * Weak references to every inflated item view, one added per inflation.
     */
    private List<WeakReference<View>> cachedViews = new ArrayList<>();
    private List<View> viewCache = new ArrayList<>();
    /**
     * True when the last selection change moved to a lower index.
     */
    private boolean scrollLeft = true;

    public FilmGalleryAdapter(Activity context, List<FilmSimpleVo> filmSimpleVos, FilmActionHandler buyListener) {
        this.inflater = LayoutInflater.from(context);
        activity = context;
        films = filmSimpleVos;
        this.buyListener = buyListener;
        CommonHelper.getInstance().getScreenSize(context);
        itemWidth = CommonHelper.getInstance().dp2px(268, context);
        itemHeight = CommonHelper.getInstance().dp2px(401, context);
    }

    /**
     * set the films
     *
     * @param films the new film list
     */
    public void setFilms(List<FilmSimpleVo> films) {
        // Does not notify the gallery; call notifyDataSetChanged afterwards.
        this.films = films;
    }

    public void reset() {

    }

    /**
     * set the selected index of the gallery.
     *
     * @param position index of film list
     */
    public void setSelectedPosition(int position) {
        // Setting the same position does nothing and triggers no redraw. Moving from 3 to 1 sets
        // scrollLeft true, and from 1 to 3 sets it false. notifyDataSetChanged then rebinds the
        // items so the alpha follows the new selection.
        if (selectedPosition != position) {
            if (selectedPosition > position) {
                scrollLeft = true;
            } else {
                scrollLeft = false;
            }

            this.selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero items, and getItem then returns null.
        return films != null ? films.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return films != null ? films.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Width is fixed at the 268 dp pixel value and height matches the gallery.
            EcoGallery.LayoutParams layoutParams = new EcoGallery.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);

            convertView = inflater.inflate(R.layout.gallery_item_film, null);
            convertView.setLayoutParams(layoutParams);

            // Each new item view is also put into the shared MemoryCache keyed by its hash code,
            // so the cache holds only a weak reference to it.
            MemoryCache.getInstance(activity).put(String.valueOf(convertView.hashCode()), new WeakReference<View>(convertView));
            cachedViews.add(new WeakReference<View>(convertView));

            holder = new ViewHolder(convertView, buyListener);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Updated on every bind, since a reused view can move to another index and the click
        // handler reads this value.
        holder.setPosition(position);


        // INVISIBLE rather than GONE keeps the space the name occupies.
        if (!CommonHelper.getInstance().isEmpty3(films.get(position).getFilmName())) {
            holder.tvFilmNameVersion.setVisibility(View.VISIBLE);
            holder.tvFilmNameVersion.setText(films.get(position).getFilmName());
        } else {
            holder.tvFilmNameVersion.setVisibility(View.INVISIBLE);
        }

        // Upcoming films hide the rating row. The button appears only for pre-sale films, with
        // pre-sale text and background.
        if ("filmTypeComing".equals(films.get(position).getFilmListType())) {
            holder.layoutRating.setVisibility(View.GONE);
            if (films.get(position).isPreSell()) {
                holder.layoutBuyTicket.setVisibility(View.VISIBLE);
                holder.tvBuyTicket.setText(activity.getResources().getString(R.string.pre_sell));
                holder.tvBuyTicket.setBackgroundResource(R.drawable.bg_film_gallery_pre_buy_selector);
            } else {
                holder.layoutBuyTicket.setVisibility(View.INVISIBLE);
            }
            // The date row appears only when getShowDate is present and above -1. The timestamp is
            // formatted as yyyy-MM-dd and inserted into the coming_show_time format string.
            if (!CommonHelper.getInstance().isEmpty3(films.get(position).getShowDate()) && films.get(position).getShowDate() > -1) {
                holder.layoutShowDate.setVisibility(View.VISIBLE);
                String time = activity.getText(R.string.coming_show_time).toString();
                holder.tvShowDate.setText(String.format(time, DateUtils.formatTimestampString(String.valueOf(films.get(position).getShowDate()), "yyyy-MM-dd")));
            } else {
                holder.layoutShowDate.setVisibility(View.INVISIBLE);
            }
        } else if ("filmTypeHot".equals(films.get(position).getFilmListType())) {
            holder.layoutShowDate.setVisibility(View.GONE);
            if (films.get(position).isHot()) {
                holder.tvBuyTicket.setBackgroundResource(R.drawable.skin_bt_next_selector);
                holder.tvBuyTicket.setText(activity.getResources().getString(R.string.buy_ticket));
                holder.layoutBuyTicket.setVisibility(View.VISIBLE);
            } else if (films.get(position).isPreSell()) {
                holder.tvBuyTicket.setText(activity.getResources().getString(R.string.pre_sell));
                holder.layoutBuyTicket.setVisibility(View.VISIBLE);
                holder.tvBuyTicket.setBackgroundResource(R.drawable.bg_film_gallery_pre_buy_selector);
            } else {
                holder.layoutBuyTicket.setVisibility(View.INVISIBLE);
            }
            // A rating that cannot be parsed as a float sets the bar to roundToHalfStar(0), while
            // tvRating still shows the raw string.
            if (!CommonHelper.getInstance().isEmpty3(films.get(position).getRating())) {
                holder.layoutRating.setVisibility(View.VISIBLE);
                try {
                    holder.rbFilmRating.setRating(CommonHelper.getInstance().roundToHalfStar(Float.parseFloat(films.get(position).getRating())));
                } catch (NumberFormatException e) {
                    // if parse the rating failed, show it with 0 grade
                    holder.rbFilmRating.setRating(CommonHelper.getInstance().roundToHalfStar(Float.parseFloat("0")));
                }
                holder.tvRating.setText(films.get(position).getRating());
            } else {
                holder.layoutRating.setVisibility(View.INVISIBLE);
            }
        } else {
            // Any other list type only hides the buy button.
            holder.layoutBuyTicket.setVisibility(View.INVISIBLE);
        }


        // The tag layout shows whenever the film has activity tags; otherwise it is INVISIBLE.
        if (!CommonHelper.getInstance().isEmpty3(films.get(position).getActivityTags())) {
            holder.layoutActivityTag.setVisibility(View.VISIBLE);
        } else {
            holder.layoutActivityTag.setVisibility(View.INVISIBLE);
        }
        // load the default picture
        Drawable drawable = (Drawable) MemoryCache.getInstance(activity).get(String.valueOf(R.mipmap.film_gallery_default));
        // The default poster drawable is cached in MemoryCache under its resource id as a string
        // and loaded from resources only when absent. It is then shared by every item as both
        // placeholder and error image.
        if (drawable == null) {
            drawable = activity.getResources().getDrawable(R.mipmap.film_gallery_default);
            MemoryCache.getInstance(activity).put(String.valueOf(R.mipmap.film_gallery_default), drawable);
        }
        // Loads the getExtPoster image into ivFilm, showing the default drawable while loading and
        // on failure.
        ImageLoader2.getInstance()
                .centerCrop()
                .load(films.get(position).getExtPoster())
                .centerCrop()
                .placeholder(drawable)
                .error(drawable)
                .into(holder.ivFilm);

        // The tag text is set to -45 degrees on every bind.
        holder.tvActivityTag.setDegrees(-45);
        // The selected card draws its poster, tag icon and bottom shadow opaque, and all other
        // cards draw them at 0.8. This is why a selection change needs a full rebind.
        if (selectedPosition == position) {
            holder.ivFilm.setAlpha(1.0f);
            holder.icActivityTag.setAlpha(1.0f);
            holder.shadowBottomInfo.setAlpha((1.0f));
        } else {
            holder.ivFilm.setAlpha(0.8f);
            holder.icActivityTag.setAlpha(0.8f);
            holder.shadowBottomInfo.setAlpha((0.8f));
        }

        return convertView;
    }

    /**
     * Views bound by ButterKnife, plus the bound position and the handler for the buy button.
     */
    static class ViewHolder {
        @Bind(R.id.layout_film_gallery_item)
        RelativeLayout layoutFilmGalleryItem;
        @Bind(R.id.film_gallery_item_image)
        CircleImageView ivFilm;
        @Bind(R.id.layout_activity_tag)
        RelativeLayout layoutActivityTag;
        @Bind(R.id.ic_activity_tag)
        CircleImageView icActivityTag;
        @Bind(R.id.shadow_bottom_info)
        CircleImageView shadowBottomInfo;
        @Bind(R.id.tv_activity_tag)
        RotateTextView tvActivityTag;
        @Bind(R.id.tv_show_date)
        TextView tvShowDate;
        @Bind(R.id.layout_show_date)
        LinearLayout layoutShowDate;
        @Bind(R.id.rb_film_rating)
        RatingBar rbFilmRating;
        @Bind(R.id.tv_rating)
        TextView tvRating;
        @Bind(R.id.layout_rating)
        LinearLayout layoutRating;
        @Bind(R.id.tv_buy_ticket)
        TextView tvBuyTicket;
        @Bind(R.id.layout_buy_ticket)
        LinearLayout layoutBuyTicket;
        @Bind(R.id.tv_film_name_version)
        TextView tvFilmNameVersion;
        @Bind(R.id.layout_film_name)
        LinearLayout layoutFilmName;

        /**
         * Written by getView on every bind and read by the click handler.
         */
        private int position;
        private FilmActionHandler listener;


        ViewHolder(View view, FilmActionHandler listener) {
            this.listener = listener;
            ButterKnife.bind(this, view);
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }


        /**
         * Passes the holder's current position, not the one it was first created for, to
         * buyTicket.
         */
        @OnClick(R.id.tv_buy_ticket)
        public void onClickBtnBuyTicket(View view) {
            listener.buyTicket(position);
        }

    }


}
