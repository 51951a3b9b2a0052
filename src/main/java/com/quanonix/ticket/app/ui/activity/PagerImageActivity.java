/*
 * Pages through the photos passed in the "photoList" extra, starting at the "position" extra, and
 * keeps an "n/total" title in sync with the current page.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.FilmStillsPagerAdapter;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.ActivityPagerImageBinding;

import java.util.List;

public class PagerImageActivity extends TicketActivity<ActivityPagerImageBinding> {

    private FilmStillsPagerAdapter pagerAdapter;

    private int position;

    private List<String> photoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_pager_image);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "position" reads as 0, the first photo.
            position = bundle.getInt("position");
            photoList = bundle.getStringArrayList("photoList");
        }
        initPager();
    }

    @OnPageChange(R.id.viewpager_film_still_list)
    public void onStillPageChange(int position) {
        // The title is 1-based: page index 2 of 5 photos shows "3/5".
        binding.setTitle((position + 1) + "/" + photoList.size());
    }

    private void initPager() {
        // The pager is set up only for a non-empty list and only once; the title for the starting
        // page is then set by an explicit call.
        if (!CommonHelper.getInstance().isEmpty3(photoList) && pagerAdapter == null) {
            pagerAdapter = new FilmStillsPagerAdapter(this, photoList);
            binding.viewpagerFilmStillList.setAdapter(pagerAdapter);
            binding.viewpagerFilmStillList.setCurrentItem(position);
            onStillPageChange(position);
        }
    }
}
