/*
 * Supplies three callbacks over one d0_2 state object, chosen by variant. 0 splits a packed size
 * into two values, 1 snaps a value to the nearest tick and reports it, and any other value handles
 * a finished drag. invoke returns Unit for variants 0 and 2 but a Boolean for variant 1.
 */
package app.ui.datepicker;

import app.functions.Supplier2;
import app.gesture.GestureEvent;
import app.math.FloatRanges;
import app.ranges.FloatBounds;
import app.runtime.ObservableFloat;
import app.unit.PackedIntPair;
import app.util.Interpolation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderCallbacks implements Function1 {
    public final int variant;
    public final androidx.compose.material3.d0_2 state;

    public SliderCallbacks(androidx.compose.material3.d0_2 state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                return onSizeChanged((PackedIntPair) obj);
            case 1:
                // The Float is unboxed, so a null argument throws NullPointerException.
                return snapToTick((Float) obj);
            default:
                return onDragStopped((GestureEvent) obj);
        }
    }

    private final Unit onDragStopped(GestureEvent event) {
        androidx.compose.material3.d0_2 sliderState = this.state;
        sliderState.b(0.0f);
        sliderState.o.invoke();
        return Unit.INSTANCE;
    }

    private final Boolean snapToTick(float value) {
        androidx.compose.material3.d0_2 sliderState = this.state;
        ObservableFloat current = sliderState.d;
        FloatBounds range = sliderState.c;
        float start = range.start;
        float end = range.end;
        // The value is clamped into the state's range first, so snapping only ever picks among
        // ticks inside it.
        float snapped = FloatRanges.coerceIn(value, start, end);
        int steps = sliderState.a;
        boolean changed = false;
        // With steps zero or negative the clamped value is used as is; when steps is
        // Integer.MAX_VALUE, steps + 1 wraps negative and snapping is also skipped.
        if (steps > 0) {
            int segments = steps + 1;
            if (segments >= 0) {
                // Pick the tick closest to the coerced value.
                float minDistance = Float.MAX_VALUE;
                float closest = snapped;
                int index = 0;
                // The loop visits steps + 2 evenly spaced ticks from start to end, and because the
                // test uses <= a later tick wins a tie. For range 0 to 10 with 4 steps the ticks
                // are 0, 2, 4, 6, 8 and 10, and a value of 5 is 1 away from both 4 and 6, so 6 is
                // chosen.
                while (true) {
                    float tick = Interpolation.lerp(start, end, (float) index / segments);
                    float distance = tick - snapped;
                    if (Math.abs(distance) <= minDistance) {
                        minDistance = Math.abs(distance);
                        closest = tick;
                    }
                    if (index == segments) {
                        snapped = closest;
                        break;
                    }
                    index++;
                }
            }
        }
        // When the snapped value equals the current one nothing is called and false is returned;
        // otherwise the state's e is called with it if non-null, else g, then b is called if
        // present, and true is returned.
        if (snapped != current.getFloatValue()) {
            if (snapped != current.getFloatValue()) {
                Function1 onValueChange = sliderState.e;
                if (onValueChange != null) {
                    onValueChange.invoke(snapped);
                } else {
                    sliderState.g(snapped);
                }
            }
            Supplier2 onValueChangeFinished = sliderState.b;
            if (onValueChangeFinished != null) {
                onValueChangeFinished.invoke();
            }
            changed = true;
        }
        return changed;
    }

    private final Unit onSizeChanged(PackedIntPair size) {
        // The upper 32 bits hold the first value, the lower 32 bits the second.
        int i2 = (int) (size.packedValue >> 32);
        androidx.compose.material3.d0_2 sliderState = this.state;
        sliderState.k.k(i2);
        int i = (int) (size.packedValue & 0xffffffffL);
        sliderState.l.k(i);
        return Unit.INSTANCE;
    }
}
