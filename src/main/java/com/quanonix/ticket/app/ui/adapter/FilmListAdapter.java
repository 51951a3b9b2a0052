/*
 * Supplies film rows to a list view, choosing on each getView call between a stamp-style row and a
 * regular film row from a global config flag. Both row kinds reuse convertView through
 * ExpandableListUtils and keep their data binding in the view tag, so binding happens once per
 * inflated view and later calls only rebind the film, skin, click listener and handler. In stamp
 * mode, two shared StampPathDrawer instances give the poster and stamp images an outline built
 * from circles. setFilms and setSkin only replace fields, so the caller must trigger
 * notifyDataSetChanged to redraw.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.util.ExpandableListUtils;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.callback.FilmActionHandler;
import com.quanonix.ticket.app.ui.widget.StampImageView;
import com.quanonix.ticket.common.util.CensorRatingHelper;
import com.quanonix.ticket.databinding.FilmStampItemBinding;
import com.quanonix.ticket.databinding.ListitemFilmMvvmBinding;

import java.util.List;

import rx.Observable;

public class FilmListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Activity activity;
    private List<FilmSimpleVo> films;
    private Skin skin;
    private FilmActionHandler actionHandler;
    private View.OnClickListener itemClickListener;
    /**
     * Shared by every stamp row and created together on the first stamp row, so one null check
     * covers both.
     */
    StampPathDrawer leftStamp;
    StampPathDrawer rightStamp;


    public FilmListAdapter(Activity activity, List<FilmSimpleVo> films,FilmActionHandler actionHandler,Skin skin) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.films = films;
        this.actionHandler = actionHandler;
        this.skin = skin;
    }

    /**
     * Returns early on a null or empty list; otherwise each film goes through FilmFilter with the
     * location code, and the films that pass go to FilmSubscriber, both built around this adapter.
     */
    public void filterFilms (String locationCode){
        if (films == null || films.isEmpty())
            return;
        Observable.from(films).filter(new FilmFilter(this,locationCode))
                .subscribe(new FilmSubscriber(this));
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;
    }

    public void setFilms(List<FilmSimpleVo> films) {
        this.films = films;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    @Override
    public int getCount() {
        return films != null ? films.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return films != null ? films.get(position) :null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return AppConstants.config.isStampMode() ? getStampView(position, convertView) : getFilmView(position, convertView);
    }

    View getStampView(int position, View convertView) {
        convertView = ExpandableListUtils.obtainView(inflater, convertView, R.layout.listitem_film_stamp_view_mvvm);
        FilmStampItemBinding binding = ExpandableListUtils.getBinding(convertView);
        // A null binding means this view has none yet: bind it, store it in the tag for later
        // reuse, and attach the stamp drawers only this once.
        if (binding == null) {
            binding = FilmStampItemBinding.bind(convertView);
            convertView.setTag(binding);

            if (leftStamp == null) {
                leftStamp = new StampPathDrawer(true);
                rightStamp = new StampPathDrawer(false);
            }

            binding.posterImage.setExtension(leftStamp);
            binding.stampImage.setExtension(rightStamp);
            if (skin != null) {
                binding.setSkin(skin);
            }
        }
        // A reused row may still hold an older skin after setSkin, so the skin is reapplied
        // whenever the reference differs.
        if (skin != null && binding.getSkin() != skin) {binding.setSkin(skin);}
        // Assumes films is non-null; getCount returns 0 for a null list, so the list view does not
        // ask for rows then.
        binding.setFilmVo(films.get(position));
        binding.setClickListener(itemClickListener);
        binding.setFilmHandler(actionHandler);
        return convertView;
    }

    View getFilmView(int position, View convertView) {
        convertView = ExpandableListUtils.obtainView(inflater, convertView, R.layout.listitem_film_mvvm);
        ListitemFilmMvvmBinding binding = ExpandableListUtils.getBinding(convertView);
        if (binding == null) {
            binding = ListitemFilmMvvmBinding.bind(convertView);
            convertView.setTag(binding);
            if (skin != null) {
                binding.setSkin(skin);
            }
        }
        FilmSimpleVo filmSimpleVo = films.get(position);
        binding.setFilm(filmSimpleVo);
        // The censor rating icon is set directly on the view rather than through the binding.
        CensorRatingHelper.setCensorRating(binding.classifyIcon,filmSimpleVo.getFilmCensorRating());
        if (skin != null && binding.getSkin() != skin) {binding.setSkin(skin);}
        binding.setClickListener(itemClickListener);
        binding.setPresenter(actionHandler);
        return convertView;
    }




    /**
     * Builds the outline for a StampImageView from circles on both vertical edges; the left flag
     * decides which edge is the row edge.
     */
    class StampPathDrawer implements StampImageView.PathProvider {
         private boolean left;

        public StampPathDrawer(boolean left) {
            this.left = left;
        }



        @Override
        public void buildPath(Path stampPath, int width, int height) {
            // baseX is the drawer's own edge: 0 for the left drawer, width for the right.
            int baseX;
            if (left) {
                baseX = 0;
            } else {
                baseX =width;
            }
            int baseX2;

            int baseY = 0;
            // Dimensions are read from resources on every buildPath call.
            int rectRadius = activity.getResources().getDimensionPixelSize(R.dimen.stamp_rect_radius);
            int smallRadius = activity.getResources().getDimensionPixelSize(R.dimen.stamp_small_radius);
            int spacing = activity.getResources().getDimensionPixelSize(R.dimen.stamp_spacing);

            // Reset first so that repeated layout passes don't pile circles onto the same path.
            stampPath.reset();

            stampPath.addCircle(baseX, baseY, rectRadius, Path.Direction.CW);
            stampPath.addCircle(baseX, height, rectRadius, Path.Direction.CW);


            // the opposite edge carries the corner circles and the row of small circles
            if (left) {
                baseX2 = width;
            } else {
                baseX2 = 0;
            }
            stampPath.addCircle(baseX2, baseY, rectRadius, Path.Direction.CW);
            stampPath.addCircle(baseX2, height, rectRadius, Path.Direction.CW);

            // start is how many small circles fit between the corner circles, and alignTop centres
            // that row. For example, height 300, rectRadius 20 and spacing 26 give (300 - 40) / 26
            // = 10 circles and alignTop = (300 - 260 + 26) / 2 = 33, so the centres run from 33 to
            // 267, which is 33 from each end.
            int start = (height - rectRadius * 2) / spacing;
            int alignTop = (height - spacing * start + spacing) / 2;
            for (int i = 0; i < start; i++) {
                stampPath.addCircle(baseX2, alignTop + spacing * i, smallRadius, Path.Direction.CW);
            }
        }
    }

}
