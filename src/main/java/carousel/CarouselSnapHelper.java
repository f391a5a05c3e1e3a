/*
 * Chooses which carousel child to settle on and where a fling should land. findCenterView and c
 * both compare a view's point, helper.e plus half of helper.c, with helper.k plus half of
 * helper.l. e picks the view, f turns fling velocity into a target position, and estimateDistance
 * converts fling distance into a count of items.
 */
package carousel;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.a3_2;
import androidx.recyclerview.widget.c2_2;
import androidx.recyclerview.widget.g1_2;
import androidx.recyclerview.widget.h1_2;
import androidx.recyclerview.widget.i1_2;
import androidx.recyclerview.widget.p2_2;

/**
 * Snaps the child closest to the center of the layout, using the given {@link LinearLayoutManager}
 * to decide when no snapping takes place.
 */
public final class CarouselSnapHelper extends a3_2 {
    /**
     * Cached helpers, rebuilt by the getters whenever their b field no longer refers to the
     * manager passed in.
     */
    public h1_2 verticalHelper;
    public g1_2 horizontalHelper;
    /**
     * This is separate from the manager passed to each call, and e checks this one, not that
     * argument, before it searches.
     */
    public final LinearLayoutManager layoutManager;

    public CarouselSnapHelper(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    /**
     * Returns null when there are no children. Otherwise it returns the child whose point is
     * nearest the center, and keeps the earlier child on a tie because the comparison is strict.
     */
    public static View findCenterView(c2_2 manager, i1_2 helper) {
        int childCount = manager.x();
        if (childCount == 0) {
            return null;
        }
        int k = helper.k();
        int center = (helper.l() / 2) + k;
        int closest = Integer.MAX_VALUE;
        View view = null;
        for (int i2 = 0; i2 < childCount; i2++) {
            View child = manager.w(i2);
            int absoluteValue = Math.abs(((helper.c(child) / 2) + helper.e(child)) - center);
            if (absoluteValue < closest) {
                view = child;
                closest = absoluteValue;
            }
        }
        return view;
    }

    public final int estimateDistance(c2_2 manager, i1_2 helper, int i, int i2) {
        int finalX;
        int finalY;
        // Flings b from the origin with the two velocities and no limits, then reads where it
        // would stop.
        b.fling(0, 0, i, i2, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        finalX = b.getFinalX();
        finalY = b.getFinalY();
        int[] iArr = new int[]{finalX, finalY};
        int childCount = manager.x();
        float f = 1.0F;
        if (childCount != 0) {
            View view = null;
            View view2 = null;
            int i3 = Integer.MAX_VALUE;
            int i4 = Integer.MIN_VALUE;
            for (int i5 = 0; i5 < childCount; i5++) {
                View child = manager.w(i5);
                int position = c2_2.N(child);
                if (position != -1) {
                    if (position < i3) {
                        view2 = child;
                        i3 = position;
                    }
                    if (position > i4) {
                        view = child;
                        i4 = position;
                    }
                }
            }
            // Average size per item: the span from the lowest helper.e to the highest helper.b of
            // the lowest- and highest-positioned children, divided by the number of positions they
            // cover. Children at -1 are skipped, and f stays 1 when none qualify.
            if (!(view2 == null || view == null)) {
                int min = Math.min(helper.e(view2), helper.e(view));
                int max = Math.max(helper.b(view2), helper.b(view)) - min;
                if (max != 0) {
                    f = (((float) max) * 1.0F) / ((i4 - i3) + 1);
                }
            }
        }
        if (f <= 0.0F) {
            return 0;
        }
        // Uses whichever final coordinate has the larger magnitude, y on a tie; e.g. a span of 300
        // over positions 2 to 4 gives f 100, and a final x of 250 rounds to 3 items.
        return Math.round((Math.abs(iArr[0]) > Math.abs(iArr[1]) ? iArr[0] : iArr[1]) / f);
    }

    public final i1_2 getHorizontalHelper(c2_2 manager) {
        i1_2 helper = horizontalHelper;
        if (helper == null || (c2_2) helper.b != manager) {
            horizontalHelper = new g1_2(manager, 0);
        }
        return horizontalHelper;
    }

    public final i1_2 getVerticalHelper(c2_2 manager) {
        i1_2 helper = verticalHelper;
        if (helper == null || (c2_2) helper.b != manager) {
            verticalHelper = new h1_2(manager);
        }
        return verticalHelper;
    }

    /**
     * Gives the x and y distances from the view's point to the helper's point, with 0 on an axis
     * whose check is false; e.g. e 100 and c 200 against k 0 and l 300 gives 200 - 150 = 50.
     */
    @Override
    public final int[] c(c2_2 manager, View view) {
        int[] iArr = new int[2];
        if (manager.e()) {
            i1_2 horizontalHelper = getHorizontalHelper(manager);
            iArr[0] = (horizontalHelper.e(view) + (horizontalHelper.c(view) / 2)) - (horizontalHelper.k() + (horizontalHelper.l() / 2));
        } else {
            iArr[0] = 0;
        }
        if (manager.f()) {
            i1_2 verticalHelper = getVerticalHelper(manager);
            iArr[1] = (verticalHelper.e(view) + (verticalHelper.c(view) / 2)) - (verticalHelper.k() + (verticalHelper.l() / 2));
        } else {
            iArr[1] = 0;
        }
        return iArr;
    }

    @Override
    public final View e(c2_2 manager) {
        if (layoutManager.Z0() == 0 || layoutManager.H() - 1 == layoutManager.b1()) {
            return null;
        }
        if (manager.f()) {
            return findCenterView(manager, getVerticalHelper(manager));
        }
        if (manager.e()) {
            return findCenterView(manager, getHorizontalHelper(manager));
        }
        return null;
    }

    @Override
    public final int f(c2_2 manager, int i, int i2) {
        // Returns -1 whenever no target can be chosen: a manager of another type, no items, no
        // snap view or position, no vector, or a zero estimate.
        if (!(manager instanceof p2_2)) {
            return -1;
        }
        int itemCount = manager.H();
        if (itemCount == 0) {
            return -1;
        }
        View snapView = e(manager);
        if (snapView == null) {
            return -1;
        }
        int snapPosition = c2_2.N(snapView);
        if (snapPosition == -1) {
            return -1;
        }
        p2_2 vectorProvider = (p2_2) manager;
        PointF direction = vectorProvider.a(itemCount - 1);
        if (direction == null) {
            return -1;
        }
        int i3 = 0;
        int estimateDistance = manager.e() ? estimateDistance(manager, getHorizontalHelper(manager), i, 0) : 0;
        if (direction.x < 0.0f) {
            estimateDistance = -estimateDistance;
        }
        int estimateDistance2 = manager.f() ? estimateDistance(manager, getVerticalHelper(manager), 0, i2) : 0;
        if (direction.y < 0.0f) {
            estimateDistance2 = -estimateDistance2;
        }
        // The vertical estimate replaces the horizontal one when manager.f() is true, and each is
        // negated first when the vector's matching component is negative.
        if (manager.f()) {
            estimateDistance = estimateDistance2;
        }
        if (estimateDistance == 0) {
            return -1;
        }
        // Clamped to 0 and itemCount - 1: snap 5 with estimate -8 gives 0, and estimate 10 with 8
        // items gives 7.
        int i4 = snapPosition + estimateDistance;
        if (i4 >= 0) {
            i3 = i4;
        }
        return i3 >= itemCount ? itemCount - 1 : i3;
    }
}
