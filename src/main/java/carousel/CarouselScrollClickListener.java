/*
 * Moves the carousel by one item per click: kind 0 aims after the current item, any other kind
 * before it. Each branch reads two positions from the same carousel.layoutManager object, picks a
 * target, gives it to the shared carousel.smoothScroller and starts the scroll only when the
 * target is in range.
 */
package carousel;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.q2_2;

import zendesk.ui.android.conversation.carousel.CarouselLayoutManager;

/**
 * Scrolls the carousel forward (0) or backward (any other value) by one item.
 */
public final class CarouselScrollClickListener implements View.OnClickListener {
    /**
     * 0 selects the forward branch; every other value, negative ones included, selects the
     * backward one.
     */
    public final int direction;
    public final EmptyBlob carousel;

    public CarouselScrollClickListener(EmptyBlob carousel, int direction) {
        this.direction = direction;
        this.carousel = carousel;
    }

    @Override
    public final void onClick(View view) {
        switch (direction) {
            case 0:
                {
                    EmptyBlob carousel = this.carousel;
                    LinearLayoutManager linearLayoutManager = carousel.layoutManager;
                    q2_2 smoothScroller = carousel.smoothScroller;
                    int current = linearLayoutManager.a1();
                    CarouselLayoutManager layoutManager = carousel.layoutManager;
                    int next = layoutManager.b1();
                    // When both readings agree, the target is pushed one step on; for example,
                    // both giving 3 yields 4.
                    if (next == current) {
                        next = current + 1;
                    }
                    smoothScroller.setTargetPosition(next);
                    // The target is set even when out of range, but the scroll starts only below
                    // the item count: target 4 with four items does nothing.
                    if (next < carousel.state.items.size()) {
                        layoutManager.M0(smoothScroller);
                    }
                    return;
                }
            default:
                {
                    EmptyBlob carousel = this.carousel;
                    LinearLayoutManager linearLayoutManager = carousel.layoutManager;
                    q2_2 smoothScroller = carousel.smoothScroller;
                    int current = linearLayoutManager.W0();
                    CarouselLayoutManager layoutManager = carousel.layoutManager;
                    int previous = layoutManager.Z0();
                    if (previous == current) {
                        previous = current - 1;
                    }
                    smoothScroller.setTargetPosition(previous);
                    if (previous >= 0 || tz.v_2.b1(carousel.state.items) instanceof ButtonsDatePickerLambda && previous >= 1) {
                        layoutManager.M0(smoothScroller);
                    }
                    return;
                }
        }
    }
}
