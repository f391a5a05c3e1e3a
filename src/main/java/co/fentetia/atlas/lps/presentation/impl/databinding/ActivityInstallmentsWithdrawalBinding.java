/*
 * Wraps an installments withdrawal tree that is already inflated, and exposes its ConstraintLayout
 * root and its ComposeView. The layout is inflated somewhere else and passed to bind.
 */
package co.fentetia.atlas.lps.presentation.impl.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

public final class ActivityInstallmentsWithdrawalBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ComposeView composeView;

    public ActivityInstallmentsWithdrawalBinding(ConstraintLayout rootView,
            ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Searches below rootView for compose_view and throws NullPointerException naming it if it is
     * absent. rootView must be a ConstraintLayout for the final cast.
     */
    public static ActivityInstallmentsWithdrawalBinding bind(View rootView) {
        ComposeView composeView = rootView.findViewById(R.id.compose_view);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: compose_view");
        }
        return new ActivityInstallmentsWithdrawalBinding((ConstraintLayout) rootView, composeView);
    }
}
