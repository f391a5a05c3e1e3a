package co.fentetia.atlas.lps.presentation.impl.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Stores the root and its ComposeView without null checks. getRoot returns rootView, not the
 * compose view.
 */
public final class ActivityLpsLineSummaryBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ComposeView composeView;

    public ActivityLpsLineSummaryBinding(ConstraintLayout rootView,
            ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
