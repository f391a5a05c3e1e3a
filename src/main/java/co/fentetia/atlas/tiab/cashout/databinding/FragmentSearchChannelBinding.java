/*
 * Wraps an already inflated view as the search-channel binding, requiring compose_view and
 * error_container among its descendants and keeping only the compose view.
 */
package co.fentetia.atlas.tiab.cashout.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorContainer;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSearchChannelBinding implements ViewBinding {
    public final ConstraintLayout  rootView;

    public final ComposeView  composeView;

    public FragmentSearchChannelBinding(ConstraintLayout rootView,  ComposeView composeView) {

        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }

    /**
     * Nothing is inflated or attached here; the caller supplies the view.
     */
    public static FragmentSearchChannelBinding bind(View rootView) {
        // Lookups run compose_view first, then error_container; id is reassigned before each, so
        // the failure message names whichever is missing first.
        int id = R.id.compose_view;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
        if (composeView != null) {
            id = R.id.error_container;
            ActionableErrorContainer errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer != null) {
                // rootView must itself be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new FragmentSearchChannelBinding((ConstraintLayout) rootView, composeView);
            }
        }
        // Reached only when one of the lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
