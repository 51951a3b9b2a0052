/*
 * Gives the server's current time by adding the offset XState keeps to the device clock.
 */
package com.prisaro.movie.shawshank.time;

import com.prisaro.mcopsdk.xstate.XState;

/**
 * The server's clock, as the last reply gave it.
 */
public class ServerTime {

    /**
     * Server time minus device time, in milliseconds.
     */
    public static long getTimeDiff() {
        return XState.getTimeOffset();
    }

    public static long getCurrentServerTime() {
        // Example: device clock at 1000 with an offset of 250 gives 1250.
        return System.currentTimeMillis() + getTimeDiff();
    }
}
