/*
 * Binds the inflated activity_composable_with_actionable_error layout to typed references: the
 * ConstraintLayout root and its ComposeView. inflate builds the tree with no parent and checks
 * that both the compose view and the error container exist before it creates the binding. getRoot
 * returns the root for the host to display.
 */
package co.fentetia.atlas.lps.presentation.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorContainer;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityComposableWithActionableErrorBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ComposeView composeView;

    public ActivityComposableWithActionableErrorBinding(ConstraintLayout rootView,
            ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    public static ActivityComposableWithActionableErrorBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_composable_with_actionable_error, null, false);
        // Holds the id of the first required view that is missing
        int i = R.id.compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.compose_view);
        if (composeView != null) {
            // The compose view was found, so the next id to check and report is the error
            // container. For example, if compose_view is present but error_container is absent,
            // the exception names error_container.
            i = R.id.error_container;
            ActionableErrorContainer actionableErrorContainer = (ActionableErrorContainer) ViewBindings.findChildViewById(view, R.id.error_container);
            if (actionableErrorContainer != null) {
                return new ActivityComposableWithActionableErrorBinding((ConstraintLayout) view, composeView);
            }
        }
        // This line is reached only when a lookup returned null. The id in i is turned into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
