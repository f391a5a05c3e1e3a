/*
 * Binds fragment_channel_list with the same steps: inflate the layout, attach it on request,
 * require compose_view and cast the root to ConstraintLayout.
 */
package co.fentetia.atlas.tiab.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentChannelListBinding implements ViewBinding {
    public final ConstraintLayout  rootView;

    public final ComposeView  composeView;

    public FragmentChannelListBinding(ConstraintLayout rootView,  ComposeView composeView) {

        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }

    public static FragmentChannelListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false yields the inflated root, with layout params taken from the
        // parent, without adding it yet.
        View root = inflater.inflate(R.layout.fragment_channel_list, parent, false);
        if (attachToParent) {
            // Adding here needs a non-null parent; a null parent with attachToParent true throws.
            parent.addView(root);
        }
        ComposeView composeView = ViewBindings.findChildViewById(root, R.id.compose_view);
        if (composeView == null) {
            String missingId = root.getResources().getResourceName(R.id.compose_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
        return new FragmentChannelListBinding((ConstraintLayout) root, composeView);
    }
}
