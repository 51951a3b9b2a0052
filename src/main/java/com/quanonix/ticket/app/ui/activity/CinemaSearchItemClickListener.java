/*
 * Opens the film-show selection screen for a tapped search result, putting the chosen cinema into
 * the extras under the key selectCinema.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class CinemaSearchItemClickListener implements AdapterView.OnItemClickListener {
    final CinemaSearchTextWatcher owner;

    CinemaSearchItemClickListener(CinemaSearchTextWatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(this.owner.activity, SelectFilmShowActivity.class);
        Bundle bundle = new Bundle();
        // position indexes filteredCinemas as it stands at tap time, and the text watcher replaces
        // that list on every edit. The element must be Serializable, or the cast throws.
        bundle.putSerializable("selectCinema", (Serializable) this.owner.activity.filteredCinemas.get(position));
        intent.putExtras(bundle);
        this.owner.activity.startActivity(intent);
    }
}
