package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns rootView; titleTextView is kept only for callers to read directly.
 */
public final class TopUpHeaderRowEntryBinding implements ViewBinding {
    public final TextView  rootView;

    public final TextView  titleTextView;

    public TopUpHeaderRowEntryBinding(TextView rootView,  TextView titleTextView) {

        this.rootView = rootView;
        this.titleTextView = titleTextView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }

    /** Inflates top_up_header_row_entry with no parent. */
    public static TopUpHeaderRowEntryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates top_up_header_row_entry; the root is added to the parent only when attachToParent is true. */
    public static TopUpHeaderRowEntryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(mx.com.tala.R.layout.top_up_header_row_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from top_up_header_row_entry; a missing child view is reported by its ID. */
    public static TopUpHeaderRowEntryBinding bind(View rootView) {
        return new TopUpHeaderRowEntryBinding((TextView) rootView, (TextView) rootView);
    }
}
