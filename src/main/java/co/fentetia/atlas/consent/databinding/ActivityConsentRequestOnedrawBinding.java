/*
 * Binds the consent-request screen's layout, loaded from an XML resource, to its ConstraintLayout
 * root and its ComposeView.
 */
package co.fentetia.atlas.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityConsentRequestOnedrawBinding implements ViewBinding {
    public final ComposeView composeView;
    public final ConstraintLayout rootView;

    public ActivityConsentRequestOnedrawBinding(ConstraintLayout constraintLayout, ComposeView composeView) {
        this.rootView = constraintLayout;
        this.composeView = composeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /** Inflates res/layout/activity_consent_request_onedraw.xml and binds its views. */
    public static ActivityConsentRequestOnedrawBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToParent false returns the root unattached, so the
        // caller must add it to a window or parent itself.
        View rootView = inflater.inflate(mx.com.tala.R.layout.activity_consent_request_onedraw, null, false);
        // The root must be a ConstraintLayout or this throws ClassCastException; if no view has id
        // compose_view, findViewById returns null and composeView stays null.
        return new ActivityConsentRequestOnedrawBinding((ConstraintLayout) rootView,
                (ComposeView) rootView.findViewById(mx.com.tala.R.id.compose_view));
    }
}
