/*
 * Binds the activity_lending layout and exposes its ConstraintLayout root and its ComposeView.
 * inflate builds the tree with no parent and creates the binding in the same step. getRoot returns
 * that root.
 */
package co.fentetia.atlas.lps.presentation.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

public final class ActivityLendingBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ComposeView composeView;

    public ActivityLendingBinding(ConstraintLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ActivityLendingBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_lending, null, false);
        // The inflated root must be a ConstraintLayout, or the cast throws ClassCastException
        // before any binding exists.
        return new ActivityLendingBinding((ConstraintLayout) root, root.findViewById(R.id.compose_view));
    }
}
