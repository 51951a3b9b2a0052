/*
 * Screen for one cinema's film shows, driven by FilmShowPresenter: the presenter owns the data as
 * observable lists and fields, and onCreate hooks a callback to each that rebuilds the matching
 * part of the screen, namely the film gallery, show list, date row, activity row, empty text and
 * login bar. schedulePosterLoad works on the film at position: it shows the film name, tells the
 * presenter, and after a 300 ms pause loadPoster sends the poster through Picasso into a
 * PosterTarget whose bitmap goes to BackgroundColorCache. Taps on dates, activities and shows are
 * passed by index to the presenter's item listeners.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.FilmShowPresenter;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.util.BackgroundColorCache;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.databinding.ActivitySelectFilmShowBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * The shows of one cinema: a gallery of its films, the dates and the schedules of the film in
 * front, the cinema's activities and, logged out, the offer to log in. The presenter loads the
 * cinema's schedules; picking a film shows its dates and shows and tints the gallery with the
 * poster's colour; picking a date shows its shows; picking a show goes on to the seats.
 */
public class SelectFilmShowActivity extends TicketActivity<ActivitySelectFilmShowBinding> {

    /** How long the gallery must rest on a film before its poster colour is loaded. */
    private static final long POSTER_DELAY = 300;

    /**
     * Created in onCreate and never replaced; every observable this screen listens to belongs to
     * it, and it is also returned as the activity's callbacks.
     */
    FilmShowPresenter presenter;
    /** The film the gallery rests on. */
    int position;

    /**
     * A no-argument Handler posts to the looper of the thread that creates the activity, so
     * loadPoster runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Shared by reference with FilmAdapter: showFilms refills this list in place, so the adapter
     * always sees the current films.
     */
    private final List<CinemaFilmVo> films = new ArrayList<>();
    private final List<String> showLabels = new ArrayList<>();
    private FilmAdapter filmAdapter;
    private ArrayAdapter<String> showAdapter;
    /**
     * Kept in a field because Picasso holds its targets only weakly; without this reference the
     * target could be collected before the poster arrives.
     */
    private Target posterTarget;

    /**
     * One instance for the life of the activity, so removeCallbacks can drop a pending load before
     * a new one is posted or on destroy.
     */
    private final Runnable posterLoad = new Runnable() {
        @Override
        public void run() {
            loadPoster();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_film_show);
        super.onCreate(savedInstanceState);
        // The two SparseArrays tell the presenter which screen and which text belong to each of
        // its codes.
        presenter = new FilmShowPresenter(savedInstanceState, getIntent(), activityClasses(), strings(), 1, 1);
        presenter.setActivity(this);
        binding.setTitle(presenter.getCinemaName());
        binding.setClickListener(new FilmShowBackClickListener(this));
        // The cinema's name in the header opens its detail.
        binding.includeHeader.titleView.setOnClickListener(presenter.onRetryClickListener);

        // Both adapters wrap this activity's own lists rather than the presenter's, so the show
        // methods copy the data over before notifying.
        filmAdapter = new FilmAdapter(this, films);
        binding.filmGallery.setAdapter(filmAdapter);
        binding.filmGallery.setOnItemSelectedListener(new SelectFilmShowItemSelectedListener(this));
        showAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, showLabels);
        binding.scheduleList.setAdapter(showAdapter);
        binding.scheduleList.setOnItemClickListener(new FilmShowScheduleClickListener(this));

        // Each presenter list gets a ListChange that reruns a full refresh of its part of the
        // screen; the same pattern repeats for schedules, dates and activities.
        presenter.films.get().items.addOnListChangedCallback(new ListChange(new Runnable() {
            @Override
            public void run() {
                showFilms();
            }
        }));
        presenter.schedules.get().items.addOnListChangedCallback(new ListChange(new Runnable() {
            @Override
            public void run() {
                showSchedules();
            }
        }));
        // One callback serves both emptyMessage and isDataReady, since showEmpty reads both.
        Observable.OnPropertyChangedCallback emptyChange = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showEmpty();
            }
        };
        presenter.emptyMessage.addOnPropertyChangedCallback(emptyChange);
        presenter.isDataReady.addOnPropertyChangedCallback(emptyChange);
        presenter.dateSchedules.get().items.addOnListChangedCallback(new ListChange(new Runnable() {
            @Override
            public void run() {
                showDates();
            }
        }));
        // The presenter flips visibility each time it marks the chosen date.
        presenter.visibility.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showDates();
            }
        });
        presenter.activities.get().items.addOnListChangedCallback(new ListChange(new Runnable() {
            @Override
            public void run() {
                showActivities();
            }
        }));
        presenter.showLoginPrompt.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The login bar shows while its flag is true.
                binding.loginBottom.setLoginFlag(presenter.showLoginPrompt.get());
            }
        });
        binding.loginBottom.setClickListener(presenter.onDateClickListener);
        // Refreshes the gallery once by hand, for films the presenter already held before the
        // callback above was added.
        showFilms();
    }

    /** The screens the presenter opens, by its codes. */
    private SparseArray<Class<? extends Activity>> activityClasses() {
        // Code 1 maps to SeatActivity and 2 to CinemaDetailActivity; keys are appended in
        // ascending order, the order SparseArray keeps them in.
        SparseArray<Class<? extends Activity>> classes = new SparseArray<>();
        classes.append(1, SeatActivity.class);
        classes.append(2, CinemaDetailActivity.class);
        return classes;
    }

    /** The messages the presenter shows, by its codes. */
    private SparseArray<String> strings() {
        SparseArray<String> strings = new SparseArray<>();
        // 122 and 123 both give film_show_empty, so the presenter shows the same text for either
        // code.
        strings.append(121, getString(R.string.film_show_empty_today));
        strings.append(122, getString(R.string.film_show_empty));
        strings.append(123, getString(R.string.film_show_empty));
        strings.append(124, getString(R.string.film_show_empty_date));
        strings.append(125, getString(R.string.film_show_no_cinema));
        strings.append(126, getString(R.string.film_show_expired_title));
        strings.append(127, getString(R.string.film_show_expired_message));
        strings.append(128, getString(R.string.film_show_today));
        return strings;
    }

    /**
     * Copies the presenter's films into the adapter's list and moves the gallery to
     * selectedFilmPosition, falling back to 0 when it is out of range: with 5 films, a stored -1
     * or 7 both select film 0. An empty list leaves the gallery's selection alone.
     */
    private void showFilms() {
        films.clear();
        films.addAll(presenter.films.get().items);
        filmAdapter.notifyDataSetChanged();
        if (!films.isEmpty()) {
            int selected = presenter.selectedFilmPosition.get();
            binding.filmGallery.setSelection(selected >= 0 && selected < films.size() ? selected : 0);
        }
    }

    /**
     * Builds one line per schedule: start time, hall, language and version, then the money sign
     * and the formatted display price, the parts split by two spaces. showEmpty follows, so the
     * empty text is refreshed whenever the shows are.
     */
    private void showSchedules() {
        showLabels.clear();
        for (ScheduleVo vo : presenter.schedules.get().items) {
            showLabels.add(DateUtils.formatTime(vo.getShowTime()) + "  " + vo.getHallName() + "  "
                    + vo.getFilmLangAndVersion() + "  " + getString(R.string.money)
                    + NumberFormatter.getInstance().formatAmount(vo.getDisplayPrice()));
        }
        showAdapter.notifyDataSetChanged();
        showEmpty();
    }

    /** The dates of the film in front, the chosen one marked; a tap shows that date's shows. */
    private void showDates() {
        // All date views are dropped and rebuilt on every change, so each ItemClick index always
        // matches the current list.
        binding.dateContainer.removeAllViews();
        List<DateSchedulesVo> dates = presenter.dateSchedules.get().items;
        for (int i = 0; i < dates.size(); i++) {
            DateSchedulesVo vo = dates.get(i);
            TextView date = new TextView(this);
            date.setPadding(24, 12, 24, 12);
            date.setText(vo.getDateTag() != null ? vo.getDateTag() : vo.getDate());
            // selected may be null; Boolean.TRUE.equals treats null as not chosen, so only a true
            // flag gets the main_text colour and the selected state.
            date.setTextColor(getResources().getColor(Boolean.TRUE.equals(vo.selected) ? R.color.main_text : R.color.normal_text));
            date.setSelected(Boolean.TRUE.equals(vo.selected));
            // Taps go to the dateSchedules listener registered under key 124, with the date's
            // index in the list.
            date.setOnClickListener(new ItemClick(presenter.dateSchedules.get().viewTypeAdapters.get().get(124), i));
            binding.dateContainer.addView(date);
        }
    }

    /** The cinema's activities, one row each; a tap opens the activity. */
    private void showActivities() {
        // Rebuilt in full each time, like the date row; a tap passes the row index to the
        // activities listener under key 118, and the container is hidden when there are none.
        binding.activityContainer.removeAllViews();
        List<ActivitySimpleVo> activities = presenter.activities.get().items;
        for (int i = 0; i < activities.size(); i++) {
            TextView activity = new TextView(this);
            activity.setPadding(24, 12, 24, 12);
            activity.setText(activities.get(i).getActivityName());
            activity.setOnClickListener(new ItemClick(presenter.activities.get().viewTypeAdapters.get().get(118), i));
            binding.activityContainer.addView(activity);
        }
        binding.activityContainer.setVisibility(activities.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The empty text shows while isDataReady is false; its message is set either way, so it is
     * already current when it next becomes visible.
     */
    private void showEmpty() {
        boolean empty = !presenter.isDataReady.get();
        binding.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.emptyText.setText(presenter.emptyMessage.get());
    }

    /**
     * Shows the film the gallery rests on and loads its poster colour once the gallery has
     * rested for a moment, so flinging past films loads nothing.
     */
    final void schedulePosterLoad() {
        // Positions outside the current film list are ignored, which also covers an empty list.
        if (position < 0 || position >= films.size()) {
            return;
        }
        binding.filmNameText.setText(films.get(position).getFilmName());
        presenter.onDateSelected(position);
        // Cancelling before posting restarts the 300 ms wait on every call: calls at 0, 100 and
        // 250 ms give one poster load, at 550 ms, for the film at position then.
        handler.removeCallbacks(posterLoad);
        handler.postDelayed(posterLoad, POSTER_DELAY);
    }

    private void loadPoster() {
        // Checked again because films or position may have changed during the delay; a film
        // without a poster URL loads nothing and leaves the background as it was.
        if (position < 0 || position >= films.size() || films.get(position).getPoster() == null) {
            return;
        }
        final String url = films.get(position).getPoster();
        // The new target replaces the previous one in the field.
        posterTarget = new PosterTarget(this, url);
        Picasso.with(this).load(url).into(posterTarget);
    }

    /** The tapped show, passed to the presenter's schedule listener. */
    final void onShowClick(int index) {
        // index is a row of the shows list, which showSchedules fills in the order of
        // presenter.schedules items, so the row index equals the index in that list; the listener
        // sits under key 118.
        presenter.schedules.get().viewTypeAdapters.get().get(118).onItemClick(index);
    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        // Removing the pending posterLoad keeps loadPoster from running after the activity is
        // destroyed.
        handler.removeCallbacks(posterLoad);
        super.onDestroy();
    }

    /** A tap on a row, handed by its index to the presenter's listener for that list. */
    private static final class ItemClick implements View.OnClickListener {
        private final AdapterItemListener listener;
        private final int index;

        /**
         * The index is fixed when the view is made; the date and activity rows are rebuilt
         * whenever their list changes, so it stays valid.
         */
        ItemClick(AdapterItemListener listener, int index) {
            this.listener = listener;
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(index);
        }
    }

    /** Hands each change of a list to one action. */
    @SuppressWarnings("rawtypes")
    private static final class ListChange extends ObservableList.OnListChangedCallback {
        private final Runnable action;

        ListChange(Runnable action) {
            this.action = action;
        }

        /**
         * Ranges are ignored: every kind of change, even a one-item insert, triggers the same full
         * refresh.
         */
        @Override
        public void onChanged(ObservableList sender) {
            action.run();
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            action.run();
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            action.run();
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            action.run();
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            action.run();
        }
    }

    /** Turns the loaded poster into the background colour of the gallery. */
    private static final class PosterTarget implements Target {
        private final SelectFilmShowActivity activity;
        private final String url;

        PosterTarget(SelectFilmShowActivity activity, String url) {
            this.activity = activity;
            this.url = url;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            BackgroundColorCache.getInstance().loadBackgroundWhite(url, bitmap, new FilmShowBackgroundCallback(activity));
        }

        /**
         * A failed load does nothing, so no background callback runs for that poster.
         */
        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    }

    /** The posters of the cinema's films. */
    private static final class FilmAdapter extends BaseAdapter {
        private final Activity activity;
        private final List<CinemaFilmVo> films;

        FilmAdapter(Activity activity, List<CinemaFilmVo> films) {
            this.activity = activity;
            this.films = films;
        }

        @Override
        public int getCount() {
            return films.size();
        }

        @Override
        public Object getItem(int position) {
            return films.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A convertView, when given, is an ImageView this method built earlier and is reused; a
         * new one gets the film_show_poster_width width, the full gallery height and centre
         * cropping.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView poster = (ImageView) convertView;
            if (poster == null) {
                poster = new ImageView(activity);
                int width = activity.getResources().getDimensionPixelSize(R.dimen.film_show_poster_width);
                poster.setLayoutParams(new Gallery.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
                poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            String url = films.get(position).getPoster();
            // Null or empty URLs show film_gallery_default directly; otherwise Picasso shows it as
            // placeholder until the poster loads into the view.
            if (url != null && url.length() > 0) {
                Picasso.with(activity).load(url).placeholder(R.mipmap.film_gallery_default).into(poster);
            } else {
                poster.setImageResource(R.mipmap.film_gallery_default);
            }
            return poster;
        }
    }
}
