/*
 * Binds the activity_document_consent_review layout and exposes its ConstraintLayout root and its
 * ComposeView. A binding can only be made through inflate. It builds the tree with no parent, so
 * the caller must attach the root. If compose_view is missing, it throws NullPointerException and
 * returns nothing.
 */
package co.fentetia.atlas.lps.presentation.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

public final class ActivityDocumentConsentReviewBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ComposeView composeView;

    public ActivityDocumentConsentReviewBinding(ConstraintLayout rootView,
            ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ActivityDocumentConsentReviewBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflater returns the layout's own root
        // view, and the return casts that view to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_document_consent_review, null, false);
        ComposeView composeView = root.findViewById(R.id.compose_view);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: compose_view");
        }
        return new ActivityDocumentConsentReviewBinding((ConstraintLayout) root, composeView);
    }
}
