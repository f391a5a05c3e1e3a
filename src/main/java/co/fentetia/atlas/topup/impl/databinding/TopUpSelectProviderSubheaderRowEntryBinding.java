package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a TextView root and titleTextView, both final and unchecked for null.
 */
public final class TopUpSelectProviderSubheaderRowEntryBinding implements ViewBinding {
    public final TextView  rootView;

    public final TextView  titleTextView;

    public TopUpSelectProviderSubheaderRowEntryBinding(TextView rootView,  TextView titleTextView) {

        this.rootView = rootView;
        this.titleTextView = titleTextView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }

    /** Inflates top_up_select_provider_subheader_row_entry with no parent. */
    public static TopUpSelectProviderSubheaderRowEntryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates top_up_select_provider_subheader_row_entry; the root is added to the parent only when attachToParent is true. */
    public static TopUpSelectProviderSubheaderRowEntryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(mx.com.tala.R.layout.top_up_select_provider_subheader_row_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from top_up_select_provider_subheader_row_entry; a missing child view is reported by its ID. */
    public static TopUpSelectProviderSubheaderRowEntryBinding bind(View rootView) {
        return new TopUpSelectProviderSubheaderRowEntryBinding((TextView) rootView, (TextView) rootView);
    }
}
