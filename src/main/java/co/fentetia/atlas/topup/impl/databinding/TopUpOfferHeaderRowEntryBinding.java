package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ja.a_2;

/**
 * The root is a LinearLayout, not a TextView as in the section row; both fields are stored as
 * passed.
 */
public final class TopUpOfferHeaderRowEntryBinding implements a_2 {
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
}
