/*
 * Live filter for the cinema search screen. On each text change it trims the input and filters the
 * activity's full cinema list into the shared filteredCinemas field. It then switches between
 * three states. A non-empty result shows the results list, reusing the adapter or creating it on
 * the first results. An empty result with an empty keyword hides both the results and the error
 * area, and an empty result with a keyword shows the no-match message.
 */
package com.quanonix.ticket.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quanonix.ticket.app.ui.adapter.CinemaListAdapter;
import com.quanonix.ticket.common.util.CommonHelper;

class CinemaSearchTextWatcher implements TextWatcher {
    final SearchCinemaActivity activity;


    CinemaSearchTextWatcher(SearchCinemaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Trimming makes input of only spaces count as empty; for example "  " becomes length 0,
        // so the hint layout is shown.
        CharSequence keyword = text.toString().trim();
        if (keyword.length() == 0) {
            ((com.quanonix.ticket.databinding.SearchCinemaBinding)this.activity.binding).hintLayout.setVisibility(View.VISIBLE);
        }
        else {
            ((com.quanonix.ticket.databinding.SearchCinemaBinding)this.activity.binding).hintLayout.setVisibility(View.GONE);
        }

        // The item click listener later indexes this replaced list, so it must match what the
        // adapter shows.
        this.activity.filteredCinemas = SearchCinemaActivity.filterCinemas(keyword, this.activity.cinemas);

        if (!CommonHelper.getInstance().isEmpty3(this.activity.filteredCinemas)) {
            this.activity.ifrRefreshLayout.setVisibility(View.GONE);
            ((com.quanonix.ticket.databinding.SearchCinemaBinding)this.activity.binding).cinemaSearchLayout.setVisibility(View.VISIBLE);

            if (null != this.activity.adapter) {
                this.activity.adapter.setCinemas(this.activity.filteredCinemas);

                // The existing adapter gets the new list and is told its old data is invalid, so
                // the list view rebuilds its rows.
                this.activity.adapter.notifyDataSetInvalidated();
            } else {
                // On the first non-empty result the adapter is created, and fast scroll is enabled
                // once when the adapter is attached.
                this.activity.adapter = new CinemaListAdapter(this.activity, this.activity.filteredCinemas);
                ((com.quanonix.ticket.databinding.SearchCinemaBinding)this.activity.binding).cinemaList.setFastScrollEnabled(true);
                ((com.quanonix.ticket.databinding.SearchCinemaBinding)this.activity.binding).cinemaList.setAdapter(this.activity.adapter);
            }

            ((com.quanonix.ticket.databinding.SearchCinemaBinding)this.activity.binding).cinemaList.setOnItemClickListener(new CinemaSearchItemClickListener(this));
        }

        // This is written as a second check rather than an else, but both checks test the same
        // unchanged list, so exactly one branch runs.
        if (CommonHelper.getInstance().isEmpty3(this.activity.filteredCinemas)) {
            if (CommonHelper.getInstance().isEmpty3(keyword)) {
                this.activity.ifrRefreshLayout.setVisibility(View.GONE);
                ((com.quanonix.ticket.databinding.SearchCinemaBinding)this.activity.binding).cinemaSearchLayout.setVisibility(View.GONE);
            }
            else {
                // No match for a non-empty keyword: the error area shows the noMatchTips text,
                // with its refresh button and image hidden.
                this.activity.ifrRefreshLayout.setVisibility(View.VISIBLE);
                this.activity.ifrErrorMessage.setVisibility(View.VISIBLE);
                this.activity.ifrErrorMessage.setText(this.activity.noMatchTips);
                this.activity.ifrRefreshBt.setVisibility(View.GONE);
                this.activity.ifrErrorImg.setVisibility(View.GONE);
                ((com.quanonix.ticket.databinding.SearchCinemaBinding)this.activity.binding).cinemaSearchLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
