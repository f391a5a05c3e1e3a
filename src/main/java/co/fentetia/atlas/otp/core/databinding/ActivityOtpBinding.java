/*
 * Holds a root FrameLayout and a Toolbar for a screen, and exposes the frame as the view binding
 * root.
 */
package co.fentetia.atlas.otp.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class ActivityOtpBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public final Toolbar toolbar;

    /**
     * Stores the given views as they are, so the caller must already have found both; no lookup or
     * null check happens here.
     */
    public ActivityOtpBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
