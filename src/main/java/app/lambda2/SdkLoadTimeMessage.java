/*
 * Reports the SDK load duration from two nanosecond timestamps, giving both whole milliseconds and
 * raw nanoseconds. Note that the constructor takes the end time before the start time.
 */
package app.lambda2;

import java.util.concurrent.TimeUnit;

import animation.AnimationHelpers;

import layout.LayoutUtils2;

public final class SdkLoadTimeMessage implements functions.Supplier2 {
    public final long endNanos;
    public final long startNanos;

    public SdkLoadTimeMessage(long endNanos, long startNanos) {
        this.endNanos = endNanos;
        this.startNanos = startNanos;
    }

    @Override
    public final Object invoke() {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The duration is end minus start, so swapped arguments give a negative value. convert
        // truncates toward zero, so 2,500,000 ns reports 2 ms.
        long nanos = this.endNanos - this.startNanos;
        return AnimationHelpers.appendLongAndString(nanos, " nanos", LayoutUtils2.concatLongWithStrings(unit.convert(nanos, TimeUnit.NANOSECONDS), "Braze SDK loaded in ", " ms / "));
    }
}
