/*
 * Binds the activity_lps_borrowing_agreements layout and exposes its ConstraintLayout root and its
 * ComposeView. Both inflate overloads end in bind, which checks that compose_view exists before it
 * builds the binding. The one-argument form inflates with no parent and never attaches the root.
 */
package co.fentetia.atlas.lps.presentation.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import mx.com.tala.R;

public final class ActivityLpsBorrowingAgreementsBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ComposeView composeView;

    public ActivityLpsBorrowingAgreementsBinding(ConstraintLayout rootView,
            ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ActivityLpsBorrowingAgreementsBinding inflate(LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static ActivityLpsBorrowingAgreementsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater create layout params that
        // suit parent. The root is attached separately on the next line.
        View root = inflater.inflate(R.layout.activity_lps_borrowing_agreements, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityLpsBorrowingAgreementsBinding bind(View rootView) {
        ComposeView composeView = rootView.findViewById(R.id.compose_view);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: compose_view");
        }
        return new ActivityLpsBorrowingAgreementsBinding((ConstraintLayout) rootView, composeView);
    }
}
