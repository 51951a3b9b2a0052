/*
 * Wraps one MediaPlayer that the MediaController drives through the MediaPlayerControl methods and
 * that reports back through its own prepared, error and buffering callbacks. The prepared flag
 * guards every player call that is only valid after preparation. Before that, positions are kept
 * in startPosition, and onPrepared applies them. Call setSource once and release when done, since
 * the player cannot be used after release.
 */
package com.quanonix.ticket.c;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;

import java.io.IOException;

/**
 * Plays a film's trailer from its URL on a surface. The progress bar shows until the trailer is
 * ready; it then starts at the position set before, and a tap on the surface shows the controls.
 */
public class TrailerPlayer implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaController.MediaPlayerControl {

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final ProgressBar progressBar;
    private SurfaceView surfaceView;
    private MediaController mediaController;
    /**
     * Set by onPrepared and cleared by release; nothing else changes it, so an error leaves it as
     * it was.
     */
    private boolean prepared;
    private int startPosition;
    private int bufferPercentage;

    public TrailerPlayer(SurfaceView surfaceView, ProgressBar progressBar) {
        this.progressBar = progressBar;
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        setSurfaceView(surfaceView);
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(this);
        // A surface that already exists will not fire surfaceCreated for this callback, so it is
        // attached here at once.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            mediaPlayer.setDisplay(holder);
        }
        surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaController != null && prepared) {
                    mediaController.show();
                }
            }
        });
    }

    public void setSource(String url) {
        progressBar.setVisibility(View.VISIBLE);
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void setMediaController(MediaController mediaController) {
        this.mediaController = mediaController;
        mediaController.setMediaPlayer(this);
        // The anchor is the surface view current at this call; a later setSurfaceView does not
        // move it.
        mediaController.setAnchorView(surfaceView);
    }

    /**
     * Where playback starts, in milliseconds; a trailer already playing moves there.
     */
    public void setPlaybackPosition(int position) {
        // Example: setPlaybackPosition(15000) before preparation stores 15000, and onPrepared
        // seeks there before starting. After preparation it seeks at once and leaves startPosition
        // unchanged.
        if (prepared) {
            mediaPlayer.seekTo(position);
        } else {
            startPosition = position;
        }
    }

    public int getPlaybackPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : startPosition;
    }

    @Override
    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void release() {
        // Cleared first so that controller calls made after release, such as isPlaying or
        // getDuration, take their not-prepared branch instead of touching the released player.
        prepared = false;
        surfaceView.getHolder().removeCallback(this);
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaPlayer.release();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        progressBar.setVisibility(View.GONE);
        // Zero, which is the default, and negative values skip the seek, so playback starts from
        // the beginning.
        if (startPosition > 0) {
            mediaPlayer.seekTo(startPosition);
        }
        mediaPlayer.start();
        if (mediaController != null) {
            mediaController.show();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        progressBar.setVisibility(View.GONE);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call a
        // completion listener.
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercentage = percent;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detached so the player does not keep a destroyed surface; surfaceCreated attaches the
        // next one.
        mediaPlayer.setDisplay(null);
    }

    @Override
    public void start() {
        if (prepared) {
            mediaPlayer.start();
        }
    }

    @Override
    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public int getCurrentPosition() {
        // Routed through the position methods so that a controller seek before preparation is
        // stored instead of being sent to the player.
        return getPlaybackPosition();
    }

    @Override
    public void seekTo(int position) {
        setPlaybackPosition(position);
    }

    @Override
    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }
}
