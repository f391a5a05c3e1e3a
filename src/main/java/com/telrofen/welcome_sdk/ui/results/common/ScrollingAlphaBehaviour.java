/*
 * Moves and fades the child view in step with the first AppBarLayout it sees. layoutDependsOn adds
 * the offset listener to that app bar once, and onLayoutChild records the child. On each offset
 * change, applyScroll sets the child's scrollY to the collapsed distance and its alpha to one
 * minus the collapsed fraction. Removing that app bar clears it and the cached range.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingAlphaBehaviour<V extends View> extends CoordinatorLayout.Behavior<V> {
    
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    private AppBarLayout appBarLayout;
    /**
     * A value of -1 means the range has not been read yet, and applyScroll fills it in on the next
     * offset event.
     */
    private int totalScrollRange = -1;
    private V targetView;

    public ScrollingAlphaBehaviour() {
        createOffsetListener();
    }

    public ScrollingAlphaBehaviour(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        createOffsetListener();
    }


    private void applyScroll(AppBarLayout appBarLayout, int verticalOffset) {
        float faction = 0.0f;
        
        // The scroll range is read once and reset when the app bar is removed
        if (totalScrollRange == -1) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }
        
        if (targetView != null) {
            
            if (totalScrollRange > 0) {
                // For example, a range of 200 and an offset of -50 give a fraction of 0.25, so
                // alpha becomes 0.75 and scrollY becomes 50. With a range of 0 the fraction stays
                // 0 and the view stays opaque.
                faction = (float) -verticalOffset / totalScrollRange;
            }
            
            targetView.setScrollY(-verticalOffset);
            targetView.setAlpha(1.0f - faction);
        }
    }
    
    private void createOffsetListener() {
        offsetListener = (appBarLayout, verticalOffset) -> {
            applyScroll(appBarLayout, verticalOffset);
        };
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        // The null check binds only one app bar, so the listener is never added a second time.
        if (dependency instanceof AppBarLayout && appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
            appBarLayout.addOnOffsetChangedListener(offsetListener);
            return true;
        }

        return false;
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        if (dependency == appBarLayout) {
            appBarLayout = null;
            totalScrollRange = -1;
        }
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // The listener receives only the app bar, so the child is kept here. Offset events that
        // come before the first layout are ignored.
        targetView = child;
        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
