package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * Binds only the root layout; getRoot returns it unchanged.
 */
public final class TopUpKnowMoreRowEntryBinding implements ViewBinding {
    public final LinearLayoutCompat  rootView;

    public TopUpKnowMoreRowEntryBinding(LinearLayoutCompat rootView) {

        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }

    /** Inflates top_up_know_more_row_entry with no parent. */
    public static TopUpKnowMoreRowEntryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates top_up_know_more_row_entry; the root is added to the parent only when attachToParent is true. */
    public static TopUpKnowMoreRowEntryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(mx.com.tala.R.layout.top_up_know_more_row_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from top_up_know_more_row_entry; a missing child view is reported by its ID. */
    public static TopUpKnowMoreRowEntryBinding bind(View rootView) {
        return new TopUpKnowMoreRowEntryBinding((LinearLayoutCompat) rootView);
    }
}
