/*
 * Shows a grid of photos listed in the "photoList" extra, titled by where the screen was opened
 * from (the "skipSource" extra, compared against the class names of the film and cinema detail
 * screens). ButterKnife wires grid taps to onGridItemClick, which opens PagerImageActivity on the
 * tapped photo.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.FilmStillsGridAdapter;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.ActivityNightGirdBinding;

import java.util.ArrayList;
import java.util.List;

public class NineGirdActivity extends TicketActivity<ActivityNightGirdBinding> {

    private FilmStillsGridAdapter adapter;

    private List<String> photoList;

    private final String filmSourceName = FilmDetailActivity.class.getName();

    private final String cinemaSourceName = CinemaDetailActivity.class.getName();

    private String skipSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_night_gird);
        super.onCreate(savedInstanceState);
        // Binding connects the @OnItemClick handler below to the grid through the generated view
        // binder.
        ButterKnife.bind(this);
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            photoList = bundle.getStringArrayList("photoList");
            skipSource = bundle.getString("skipSource");
        }
        // The grid is filled only when the extras supply both a non-empty photo list and a source.
        if (!CommonHelper.getInstance().isEmpty3(photoList) && !CommonHelper.getInstance().isEmpty3(skipSource)) {
            showPhotos();
        }
    }

    @OnItemClick(R.id.gridview_film_stills)
    public void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!CommonHelper.getInstance().isEmpty3(photoList)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The cast holds because photoList came from getStringArrayList; both the list and the
            // tapped index go to the pager.
            bundle.putStringArrayList("photoList", (ArrayList<String>) photoList);
            bundle.putInt("position",position);
            intent.setClass(this, PagerImageActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void showPhotos() {
        // If skipSource matches neither class name, the title stays "" and String.format gives an
        // empty title; for a film source with 12 photos, the film format string is filled with 12.
        String title = "";
        if(filmSourceName.equals(skipSource)){
            title = getResources().getString(R.string.film_photo_total_number);
        }else if(cinemaSourceName.equals(skipSource)){
            title = getResources().getString(R.string.cinema_photo_total_number);
        }
        binding.setTitle(String.format(title, photoList.size()));
        // The adapter is created once; on later calls the existing one is told its data changed.
        if(adapter == null){
            adapter = new FilmStillsGridAdapter(this, photoList);
            binding.gridviewFilmStills.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
