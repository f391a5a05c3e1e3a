package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.TextView;

import ja.a_2;

/**
 * getRoot returns rootView; titleTextView is kept only for callers to read directly.
 */
public final class TopUpHeaderRowEntryBinding implements a_2 {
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
}
