/*
 * Wraps a no-argument callback. For kind 0, invoke runs its own interval check against
 * System.currentTimeMillis. For any other kind, it hands the interval, the callback and the state
 * object to DebouncedOnClickKt.a and returns that result.
 */
package co.fentetia.m3.theme.elements;

import kotlin.Unit;

import l3.y2_2;

import zendesk.core.ui.android.internal.composable.common.DebouncedOnClickKt;

public final class DebouncedClick implements i00.a_2 {
    public final int kind;
    public final long intervalMillis;
    public final i00.a_2 action;
    public final l3.b1_2 state;

    public DebouncedClick(long j, i00.a_2 function0, l3.b1_2 lastClickState, int i) {
        this.kind = i;
        this.intervalMillis = j;
        this.action = function0;
        this.state = lastClickState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        long j = this.intervalMillis;
        i00.a_2 function0 = this.action;
        l3.b1_2 lastClickState = this.state;
        if (i != 0) {
            return DebouncedOnClickKt.a(j, function0, lastClickState);
        }
        TalaButtons talaButtons = TalaButtons.INSTANCE;
        long currentTimeMillis = System.currentTimeMillis();
        y2_2 lastClick = (y2_2) lastClickState;
        // Only runs the action once the interval since the last accepted click has passed.
        if (currentTimeMillis - lastClick.j() >= j) {
            // The current time goes to lastClick.k before the action runs. Example: with an
            // interval of 500 and lastClick.j() at 1000, a call at 1300 gives 300 and does
            // nothing, while a call at 1600 gives 600 and proceeds.
            lastClick.k(currentTimeMillis);
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
