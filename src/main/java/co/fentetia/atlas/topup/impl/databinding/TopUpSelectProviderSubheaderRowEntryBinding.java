package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.TextView;

import ja.a_2;

/**
 * Holds a TextView root and titleTextView, both final and unchecked for null.
 */
public final class TopUpSelectProviderSubheaderRowEntryBinding implements a_2 {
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
}
