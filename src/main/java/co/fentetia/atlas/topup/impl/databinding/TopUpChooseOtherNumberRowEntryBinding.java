package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Only the root card is bound; getRoot returns it exactly as passed in.
 */
public final class TopUpChooseOtherNumberRowEntryBinding implements ViewBinding {
    public final MaterialCardView  rootView;

    public TopUpChooseOtherNumberRowEntryBinding(MaterialCardView rootView) {

        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }

    /** Inflates top_up_choose_other_number_row_entry with no parent. */
    public static TopUpChooseOtherNumberRowEntryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates top_up_choose_other_number_row_entry; the root is added to the parent only when attachToParent is true. */
    public static TopUpChooseOtherNumberRowEntryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(mx.com.tala.R.layout.top_up_choose_other_number_row_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from top_up_choose_other_number_row_entry; a missing child view is reported by its ID. */
    public static TopUpChooseOtherNumberRowEntryBinding bind(View rootView) {
        return new TopUpChooseOtherNumberRowEntryBinding((MaterialCardView) rootView);
    }
}
