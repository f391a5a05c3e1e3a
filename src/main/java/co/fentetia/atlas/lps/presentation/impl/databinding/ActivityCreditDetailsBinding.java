/*
 * Binds the activity_credit_details layout and exposes its ConstraintLayout root and its fragment
 * container. inflate builds the tree with no parent and passes it to bind. bind finds the
 * container and throws instead of returning a binding when the container is absent.
 */
package co.fentetia.atlas.lps.presentation.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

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

    public static ActivityCreditDetailsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_credit_details, null, false));
    }

    /**
     * This also works on a tree that was already inflated. rootView must be a ConstraintLayout, or
     * the cast on return throws ClassCastException.
     */
    public static ActivityCreditDetailsBinding bind(View rootView) {
        FragmentContainerView fragmentContainer = rootView.findViewById(R.id.fragment_container);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: fragment_container");
        }
        return new ActivityCreditDetailsBinding((ConstraintLayout) rootView, fragmentContainer);
    }
}
