package co.fentetia.atlas.lps.presentation.impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the root ConstraintLayout and its fragment container. getRoot returns the same root passed
 * to the constructor.
 */
public final class ActivityCreditDetailsBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final FragmentContainerView fragmentContainer;

    public ActivityCreditDetailsBinding(ConstraintLayout rootView,
            FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
