/*
 * Binds top_up_offers_fragment. Both inflate paths build the layout and hand the root to bind,
 * which requires the offers_recycler_view RecyclerView and a FrameLayout root. The field is called
 * recyclerView although its ID is offers_recycler_view.
 */
package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class TopUpOffersFragmentBinding implements ViewBinding {
    public final FrameLayout  rootView;

    public final RecyclerView  recyclerView;

    public TopUpOffersFragmentBinding(FrameLayout rootView,  RecyclerView recyclerView) {

        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }

    /** Inflates top_up_offers_fragment with no parent. */
    public static TopUpOffersFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    /** Inflates top_up_offers_fragment; the root is added to the parent only when attachToParent is true. */
    public static TopUpOffersFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(mx.com.tala.R.layout.top_up_offers_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from top_up_offers_fragment; a missing child view is reported by its ID. */
    public static TopUpOffersFragmentBinding bind(View rootView) {
        RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, mx.com.tala.R.id.offers_recycler_view);
        if (recyclerView == null) {
            // getResourceName yields the full package:id/name form of offers_recycler_view for the
            // message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(mx.com.tala.R.id.offers_recycler_view));
        }
        // A root other than a FrameLayout makes this cast throw ClassCastException.
        return new TopUpOffersFragmentBinding((FrameLayout) rootView, recyclerView);
    }
}
