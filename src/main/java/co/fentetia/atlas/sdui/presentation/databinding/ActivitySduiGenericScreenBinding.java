/*
 * Binds a ConstraintLayout screen that hosts one FragmentContainerView. inflate creates
 * activity_sdui_generic_screen with no parent and hands the root to bind. bind looks up
 * fragment_container and wraps both views.
 */
package co.fentetia.atlas.sdui.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

public final class ActivitySduiGenericScreenBinding implements ViewBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ConstraintLayout rootView;

    public ActivitySduiGenericScreenBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySduiGenericScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params,
        // since no parent exists to create them.
        return bind(inflater.inflate(R.layout.activity_sdui_generic_screen, null, false));
    }

    @NonNull
    public static ActivitySduiGenericScreenBinding bind(@NonNull View rootView) {
        // Searches the children of rootView, not rootView itself, for the container id.
        FragmentContainerView container = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
        if (container == null) {
            // The message carries the id's resource name, so a layout that lacks the container is
            // identified in the stack trace.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_container));
        }
        // The cast requires the layout root to be a ConstraintLayout.
        return new ActivitySduiGenericScreenBinding((ConstraintLayout) rootView, container);
    }
}
