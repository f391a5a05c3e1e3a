package co.fentetia.atlas.sdui.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import ja.a_2;

public final class ActivitySduiGenericScreenBinding implements a_2 {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Keeps the root layout and the fragment container as given; getRoot returns the constraint
     * layout, not the container.
     */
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
}
