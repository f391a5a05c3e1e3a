/*
 * Binds fragment_common_layout, which must contain both compose_view and an
 * ActionableErrorContainer with ID error_container; only the compose view is kept in the binding.
 */
package co.fentetia.atlas.tiab.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorContainer;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCommonLayoutBinding implements ViewBinding {
    public final ConstraintLayout  rootView;

    public final ComposeView  composeView;

    public FragmentCommonLayoutBinding(ConstraintLayout rootView,  ComposeView composeView) {

        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }

    /**
     * Has no attach flag, so the inflated root is never added to parent here; the parent only
     * shapes its layout params.
     */
    public static FragmentCommonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_common_layout, parent, false);
        // id always holds the ID last searched, so the exception reports the first missing view.
        // With compose_view present and error_container absent, id is error_container when the
        // throw runs.
        int id = R.id.compose_view;
        ComposeView composeView = ViewBindings.findChildViewById(root, id);
        if (composeView != null) {
            id = R.id.error_container;
            ActionableErrorContainer errorContainer = ViewBindings.findChildViewById(root, id);
            // The container is checked for presence but discarded once found.
            if (errorContainer != null) {
                return new FragmentCommonLayoutBinding((ConstraintLayout) root, composeView);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
