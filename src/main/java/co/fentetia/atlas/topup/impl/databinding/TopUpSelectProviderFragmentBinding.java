/*
 * Binds top_up_select_provider_fragment, whose ConstraintLayout root must contain a RecyclerView
 * with ID recycler_view. The two inflate overloads and bind share one path that ends in the root
 * cast.
 */
package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class TopUpSelectProviderFragmentBinding implements ViewBinding {
    public final ConstraintLayout  rootView;

    public final RecyclerView  recyclerView;

    public TopUpSelectProviderFragmentBinding(ConstraintLayout rootView,  RecyclerView recyclerView) {

        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }

    /** Inflates top_up_select_provider_fragment with no parent. */
    public static TopUpSelectProviderFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is passed, so nothing is attached, and false must accompany the null.
        return inflate(inflater, null, false);
    }

    /** Inflates top_up_select_provider_fragment; the root is added to the parent only when attachToParent is true. */
    public static TopUpSelectProviderFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(mx.com.tala.R.layout.top_up_select_provider_fragment, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflating keeps the returned view as the layout root rather
            // than the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from top_up_select_provider_fragment; a missing child view is reported by its ID. */
    public static TopUpSelectProviderFragmentBinding bind(View rootView) {
        RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, mx.com.tala.R.id.recycler_view);
        if (recyclerView == null) {
            // The message carries the full resource name, so it names recycler_view together with
            // its package.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(mx.com.tala.R.id.recycler_view));
        }
        // The RecyclerView ID matches the phone-number binding, but the root here must be a
        // ConstraintLayout or the cast throws.
        return new TopUpSelectProviderFragmentBinding((ConstraintLayout) rootView, recyclerView);
    }
}
