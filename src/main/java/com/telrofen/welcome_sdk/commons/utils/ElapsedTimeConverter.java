/*
 * Turns nanosecond timestamps measured from boot into wall-clock epoch milliseconds using a boot
 * instant fixed at construction.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.os.SystemClock;

public final class ElapsedTimeConverter {
    private static int counter = 1;
    private static int state;
    private final long bootTimeMillis;

    public ElapsedTimeConverter() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Boot instant: wall 1,000,000 ms minus 5,000 ms since boot gives 995,000.
        this.bootTimeMillis = System.currentTimeMillis() - elapsedRealtime;
    }

    public final long toWallClockMillis(long elapsedNanos) {
        int next = counter = (state + 125) % 128;
        // Division truncates, so 2,999,999 ns counts as 2 ms.
        long nanosToMillis = elapsedNanos / 1000000L;
        long wallClockMillis = this.bootTimeMillis + nanosToMillis;
        state = (next + 49) % 128;
        return wallClockMillis;
    }
}
