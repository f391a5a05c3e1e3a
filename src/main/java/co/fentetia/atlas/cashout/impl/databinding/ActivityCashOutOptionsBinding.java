/*
 * Builds the cash-out options screen's view tree in code and keeps references to it. inflate
 * creates a FrameLayout that contains a ComposeView, and getRoot hands back the FrameLayout.
 */
package co.fentetia.atlas.cashout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCashOutOptionsBinding implements ViewBinding {
    public final ComposeView composeView;
    public final FrameLayout rootView;

    public ActivityCashOutOptionsBinding(FrameLayout frameLayout, ComposeView composeView) {
        this.rootView = frameLayout;
        this.composeView = composeView;
    }

    /** The screen's layout: a FrameLayout holding the ComposeView that draws the options. */
    public static ActivityCashOutOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Both views are created with the inflater's context, so they share its theme and
        // resources.
        FrameLayout root = new FrameLayout(inflater.getContext());
        ComposeView composeView = new ComposeView(inflater.getContext());
        root.addView(composeView);
        // When attachToParent is false the root is returned unattached for the caller to add, and
        // parent is never touched, so it may be null in that case.
        if (attachToParent) parent.addView(root);
        return new ActivityCashOutOptionsBinding(root, composeView);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
