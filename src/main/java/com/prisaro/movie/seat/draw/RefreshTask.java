/*
 * Delayed callback that sends the drawer's cached thumbnail with a false flag and clears its
 * refreshing state.
 */
package com.prisaro.movie.seat.draw;

class RefreshTask implements Runnable {
    final DefaultSeatDrawer owner;

    RefreshTask(DefaultSeatDrawer owner) { this.owner = owner; }

    @Override
    public void run() {
        if (owner.listener != null) {
            owner.listener.onThumbnailReady(owner.cacheBitmap, false);
        }
        owner.isRefreshing = false;
    }
}
