/*
 * Plays a film trailer whose source is read from the launching intent. initPlayer inflates the
 * layout, binds the surface and progress bar, and builds a TrailerPlayer with a MediaController
 * when the source is not empty. The lifecycle methods then act on that single player: onResume
 * reattaches the surface, onPause pauses it and onDestroy releases it. Each of them checks for
 * null, because no player exists when the source is empty.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.MediaController;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.c.TrailerPlayer;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.util.CommonHelper;

/**
 * 预告片播放页
 */

public class FilmTrailerActivity extends TicketBaseActivity {

    /**
     * Set from the intent before initPlayer reads it; empty or absent means no player is created.
     */
    private String trailerSource;

    private TrailerPlayer player;

    @Bind(R.id.aft_suface)
    SurfaceView surfaceView;
    @Bind(R.id.aft_progressbar)
    ProgressBar progressBar;

    private MediaController mediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTrailerSource();
        // Passing null means there is no earlier playback position to carry over.
        initPlayer(null);
    }

    private void readTrailerSource() {
        trailerSource = getIntent().getStringExtra("filmTrailerSource");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            // Hands the current surfaceView to the player again when the screen comes back.
            player.setSurfaceView(surfaceView);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a switch to landscape rebuilds the layout and player. Other configuration changes
        // keep the current views.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            initPlayer(player);
        }
    }

    private void initPlayer(TrailerPlayer oldPlayer) {
        // The layout is inflated before ButterKnife.bind so the ids exist. Binding happens before
        // the TrailerPlayer is built, because the player takes the freshly bound surfaceView and
        // progressBar.
        setContentView(R.layout.activity_film_trailer);
        ButterKnife.bind(this);
        if (!CommonHelper.getInstance().isEmpty(trailerSource)) {
            mediaController = new MediaController(this);
            player = new TrailerPlayer(surfaceView, progressBar);
            player.setSource(trailerSource);
            player.setMediaController(mediaController);
            // carry the playback position over from the previous player
            if (oldPlayer != null) {
                // The old position is read before oldPlayer.release() is called, so the new player
                // resumes where the old one stopped.
                player.setPlaybackPosition(oldPlayer.getPlaybackPosition());
                oldPlayer.release();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }
}
