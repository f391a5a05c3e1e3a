package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.TextView;

import ja.a_2;

/**
 * Fields are final and set only in the constructor, so the binding never changes its views.
 */
public final class TopUpOfferSectionRowEntryBinding implements a_2 {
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
}
