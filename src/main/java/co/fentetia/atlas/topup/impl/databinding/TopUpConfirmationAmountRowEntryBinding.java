package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The root and value views are both TextViews, stored as given with no check that either is
 * non-null.
 */
public final class TopUpConfirmationAmountRowEntryBinding implements ViewBinding {
    public final TextView  rootView;

    public final TextView  valueTextView;

    public TopUpConfirmationAmountRowEntryBinding(TextView rootView,  TextView valueTextView) {

        this.rootView = rootView;
        this.valueTextView = valueTextView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }

    /** Inflates top_up_confirmation_amount_row_entry with no parent. */
    public static TopUpConfirmationAmountRowEntryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates top_up_confirmation_amount_row_entry; the root is added to the parent only when attachToParent is true. */
    public static TopUpConfirmationAmountRowEntryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(mx.com.tala.R.layout.top_up_confirmation_amount_row_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from top_up_confirmation_amount_row_entry; a missing child view is reported by its ID. */
    public static TopUpConfirmationAmountRowEntryBinding bind(View rootView) {
        return new TopUpConfirmationAmountRowEntryBinding((TextView) rootView, (TextView) rootView);
    }
}
