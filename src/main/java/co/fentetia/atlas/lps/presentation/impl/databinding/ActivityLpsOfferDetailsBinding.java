/*
 * Binds the activity_lps_offer_details layout and exposes its ConstraintLayout root and its
 * ComposeView. inflate builds the tree without a parent and creates the binding directly, and
 * getRoot returns that root.
 */
package co.fentetia.atlas.lps.presentation.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

public final class ActivityLpsOfferDetailsBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ComposeView composeView;

    public ActivityLpsOfferDetailsBinding(ConstraintLayout rootView,
            ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ActivityLpsOfferDetailsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_lps_offer_details, null, false);
        // The inflated root must be a ConstraintLayout. With no parent given, the caller is the
        // one who attaches it.
        return new ActivityLpsOfferDetailsBinding((ConstraintLayout) root, root.findViewById(R.id.compose_view));
    }
}
