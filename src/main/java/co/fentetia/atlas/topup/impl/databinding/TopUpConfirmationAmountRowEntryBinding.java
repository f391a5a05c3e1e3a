package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.TextView;

import ja.a_2;

/**
 * The root and value views are both TextViews, stored as given with no check that either is
 * non-null.
 */
public final class TopUpConfirmationAmountRowEntryBinding implements a_2 {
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
}
