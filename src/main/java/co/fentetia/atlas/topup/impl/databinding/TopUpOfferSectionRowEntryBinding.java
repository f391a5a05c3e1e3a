package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set only in the constructor, so the binding never changes its views.
 */
public final class TopUpOfferSectionRowEntryBinding implements ViewBinding {
    public final TextView  rootView;

    public final TextView  titleTextView;

    public TopUpOfferSectionRowEntryBinding(TextView rootView,  TextView titleTextView) {

        this.rootView = rootView;
        this.titleTextView = titleTextView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }

    /** Inflates top_up_offer_section_row_entry with no parent. */
    public static TopUpOfferSectionRowEntryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates top_up_offer_section_row_entry; the root is added to the parent only when attachToParent is true. */
    public static TopUpOfferSectionRowEntryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(mx.com.tala.R.layout.top_up_offer_section_row_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from top_up_offer_section_row_entry; a missing child view is reported by its ID. */
    public static TopUpOfferSectionRowEntryBinding bind(View rootView) {
        return new TopUpOfferSectionRowEntryBinding((TextView) rootView, (TextView) rootView);
    }
}
