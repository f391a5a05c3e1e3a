package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;

/**
 * Only a Space root is bound; getRoot returns it unchanged.
 */
public final class TopUpTermsSpaceRowEntryBinding implements ViewBinding {
    public final Space  rootView;

    public TopUpTermsSpaceRowEntryBinding(Space rootView) {

        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }

    /** Inflates top_up_terms_space_row_entry with no parent. */
    public static TopUpTermsSpaceRowEntryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates top_up_terms_space_row_entry; the root is added to the parent only when attachToParent is true. */
    public static TopUpTermsSpaceRowEntryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(mx.com.tala.R.layout.top_up_terms_space_row_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from top_up_terms_space_row_entry; a missing child view is reported by its ID. */
    public static TopUpTermsSpaceRowEntryBinding bind(View rootView) {
        return new TopUpTermsSpaceRowEntryBinding((Space) rootView);
    }
}
