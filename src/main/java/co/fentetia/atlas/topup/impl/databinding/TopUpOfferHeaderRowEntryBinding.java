/*
 * Binds the offer header row. The one-argument inflate delegates with no parent, and the
 * three-argument inflate builds the layout and attaches it on request. bind then finds the
 * required title text view under a LinearLayout root. Every inflate path ends in bind, so the
 * check always runs.
 */
package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TopUpOfferHeaderRowEntryBinding implements ViewBinding {
    public final LinearLayout  rootView;

    public final TextView  titleTextView;

    public TopUpOfferHeaderRowEntryBinding(LinearLayout rootView,  TextView titleTextView) {

        this.rootView = rootView;
        this.titleTextView = titleTextView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }

    /** Inflates top_up_offer_header_row_entry with no parent. */
    public static TopUpOfferHeaderRowEntryBinding inflate(android.view.LayoutInflater inflater) {
        // false is required here, since attaching to a null parent would throw.
        return inflate(inflater, null, false);
    }

    /** Inflates top_up_offer_header_row_entry; the root is added to the parent only when attachToParent is true. */
    public static TopUpOfferHeaderRowEntryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With a non-null parent, the inflated root takes layout params from it but is not yet
        // added.
        View root = inflater.inflate(mx.com.tala.R.layout.top_up_offer_header_row_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from top_up_offer_header_row_entry; a missing child view is reported by its ID. */
    public static TopUpOfferHeaderRowEntryBinding bind(View rootView) {
        // findChildViewById searches the root's descendants, so the root itself is not matched
        // even if it has this ID.
        TextView titleTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, mx.com.tala.R.id.title_textView);
        if (titleTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(mx.com.tala.R.id.title_textView));
        }
        return new TopUpOfferHeaderRowEntryBinding((LinearLayout) rootView, titleTextView);
    }
}
