/*
 * Drives a header ViewGroup inside a CoordinatorLayout; its first child must be a TextViewName and
 * its second a TextView. When layoutDependsOn finds an AppBarLayout, it passes offsetListener to
 * the app bar's a(), and BehaviourOffsetListener with kind 1 forwards offset callbacks into
 * applyScrollOffset. That method scrolls the header by the app bar offset, capped at 68dp. It also
 * fades the second child by the share of the total scroll range used and switches between full and
 * short name at the cap. onLayoutChild sets the header, its children and the density that
 * applyScrollOffset reads, so layout must come before offsets.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.b_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.g_2;

public class ScrollingNameScoreBehaviour<V extends ViewGroup> extends b_2 {

    /**
     * -1 means the app bar range has not been read yet; the first offset reads it and the value is
     * cached until the app bar is removed.
     */
    private int totalScrollRange = -1;
    private g_2 offsetListener;
    private TextView fadingView;
    private float density;
    private AppBarLayout appBarLayout;
    private TextViewName nameView;
    private static int sequenceTemp = 1;
    private static int sequenceState = 0;
    /**
     * Records which name is on screen, so expandName and collapseName run only when the state
     * changes; false at first, so the first offset below the cap shows the full name.
     */
    private boolean nameShown;
    private V parent;

    /**
     * Static entry point used by BehaviourOffsetListener, which cannot reach the private handler.
     */
    public static void dispatchOffsetChanged(ScrollingNameScoreBehaviour behaviour, AppBarLayout appBarLayout,
            int verticalOffset) {
        behaviour.applyScrollOffset(appBarLayout, verticalOffset);
    }

    /**
     * Worked example with density 2, giving a threshold of 136px, and range 400: offset -50 gives
     * alpha 0.125, scrollY 50 and the full name; offset -200 gives alpha 0.5, scrollY 136 and the
     * short name.
     */
    private void applyScrollOffset(AppBarLayout appBarLayout, final int verticalOffset) {
        boolean shrink;
        // 68dp converted to pixels
        int threshold = (int) (68f * density);

        if (totalScrollRange == -1) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }
        // The app bar reports upward scroll as a negative offset; negating it gives pixels
        // scrolled.
        float positiveOffset = -verticalOffset;
        final float alpha;
        // A zero range would divide by zero, so alpha stays 0 and the fading view stays fully
        // opaque.
        if (totalScrollRange > 0) {
            alpha = positiveOffset / totalScrollRange;
        } else {
            alpha = 0;
        }
        // Caps how far the header moves, so it stops scrolling once the app bar has moved 68dp.
        int offset = Math.min(-verticalOffset, threshold);
        if (parent != null) parent.setScrollY(offset);

        // Below the cap the full name shows; at or past it the short name shows.
        if (offset < threshold) {
            sequenceTemp = (sequenceState + 63) % 128;
            shrink = true;
        } else {
            shrink = false;
        }
        if (nameView != null) {
            if (shrink) {
                sequenceTemp = (sequenceState + 55) % 128;
                if (sequenceTemp % 2 == 0) {
                    throw null;
                }
                // Only the switch to the full name calls expandName, not every offset while it is
                // already shown.
                if (!nameShown) {
                    expandName();
                    nameShown = true;
                }
            }
            // Only the switch back to the short name calls collapseName.
            if (!shrink && nameShown) {
                collapseName();
                nameShown = false;
            }
        }
        if (fadingView != null) {
            sequenceTemp = (sequenceState + 119) % 128;
            // Opacity falls from 1 with no scroll to 0 with the full range scrolled.
            fadingView.setAlpha(1 - alpha);
            sequenceTemp = (sequenceState + 25) % 128;
        }
    }

    /**
     * INVISIBLE hides the second child but keeps its space, so the header layout does not shift.
     */
    private void collapseName() {
        sequenceState = (sequenceTemp + 41) % 128;
        nameView.showShortName();
        fadingView.setVisibility(View.INVISIBLE);
        sequenceState = (sequenceTemp + 7) % 128;
        if (sequenceState % 2 != 0) {
            throw null;
        }
    }

    private void initOffsetListener() {
        int i = sequenceTemp;
        // Kind 1 makes the listener call back into this class's dispatchOffsetChanged.
        offsetListener = new BehaviourOffsetListener(this, 1);
        sequenceState = (i + 73) % 128;
    }

    public ScrollingNameScoreBehaviour() {
        initOffsetListener();
    }

    /**
     * attrs are not read; this constructor only builds the offset listener, like the no-argument
     * one.
     */
    public ScrollingNameScoreBehaviour(Context context, AttributeSet attrs) {
        initOffsetListener();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        sequenceState = (sequenceTemp + 31) % 128;
        // Casts the child to V and delegates to the typed overload below.
        boolean dependsOn = layoutDependsOn(parent, (V) (ViewGroup) child, dependency);
        sequenceTemp = (sequenceState + 101) % 128;
        if (sequenceTemp % 2 == 0) {
            throw null;
        }
        return dependsOn;
    }

    public boolean layoutDependsOn(
            CoordinatorLayout parent, V child, View dependency) {

        // Only the first AppBarLayout seen is stored and given offsetListener; once appBarLayout
        // is set, later calls return false.
        if (dependency instanceof AppBarLayout && appBarLayout == null) {
            sequenceTemp = (sequenceState + 3) % 128;
            if (sequenceTemp % 2 == 0) {
                appBarLayout = (AppBarLayout) dependency;
                appBarLayout.a(offsetListener);
                return false;
            }
            appBarLayout = (AppBarLayout) dependency;
            appBarLayout.a(offsetListener);
            return true;
        }
        sequenceState = (sequenceTemp + 107) % 128;
        // appBarLayout required
        return false;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        sequenceState = (sequenceTemp + 65) % 128;
        // Casts the child to V and delegates to the typed overload below.
        onDependentViewRemoved(parent, (V) (ViewGroup) child, dependency);
        sequenceTemp = (sequenceState + 59) % 128;
        if (sequenceTemp % 2 == 0) {
            throw null;
        }
    }

    public void onDependentViewRemoved(
            CoordinatorLayout parent, V child, View dependency) {
        sequenceTemp = (sequenceState + 49) % 128;
        // Only the stored app bar matters; removing any other dependency changes nothing.
        if (dependency == appBarLayout) {
            sequenceTemp = (sequenceState + 105) % 128;
            appBarLayout = null;
            // Resetting to -1 makes the next app bar's range be read fresh instead of using the
            // old cached value.
            totalScrollRange = -1;
            sequenceState = (sequenceTemp + 79) % 128;
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        sequenceTemp = (sequenceState + 75) % 128;
        ViewGroup group = (ViewGroup) child;
        if (sequenceTemp % 2 == 0) {
            onLayoutChild(parent, (V) group, layoutDirection);
            throw null;
        }
        // Casts the child to V and delegates to the typed overload below.
        boolean laidOut = onLayoutChild(parent, (V) group, layoutDirection);
        sequenceTemp = (sequenceState + 9) % 128;
        return laidOut;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {

        sequenceTemp = (sequenceState + 57) % 128;
        // The laid-out child becomes the header that applyScrollOffset scrolls.
        this.parent = child;
        if (this.parent != null) {
            // density converts the 68dp cap to pixels; until this runs it is 0.
            DisplayMetrics metrics = new DisplayMetrics();
            this.parent.getDisplay().getMetrics(metrics);
            density = metrics.density;
        }
        // Position matters: child 0 must be a TextViewName and child 1 a TextView, or the casts
        // throw ClassCastException.
        nameView = (TextViewName) this.parent.getChildAt(0);
        fadingView = (TextView) this.parent.getChildAt(1);
        sequenceTemp = (sequenceState + 15) % 128;
        if (sequenceTemp % 2 == 0) {
            throw null;
        }
        return false;
    }

    private void expandName() {
        sequenceTemp = (sequenceState + 53) % 128;
        nameView.showFullName();
        // Shows the second child again together with the full name.
        fadingView.setVisibility(View.VISIBLE);
        sequenceState = (sequenceTemp + 111) % 128;
        if (sequenceState % 2 != 0) {
            throw null;
        }
    }
}
