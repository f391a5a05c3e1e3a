package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.TextView;

import ja.a_2;

/**
 * Both fields are TextViews set once in the constructor; getRoot always returns rootView.
 */
public final class TopUpSelectProviderInfoRowEntryBinding implements a_2 {
    public final TextView  rootView;

    public final TextView  valueTextView;

    public TopUpSelectProviderInfoRowEntryBinding(TextView rootView,  TextView valueTextView) {

        this.rootView = rootView;
        this.valueTextView = valueTextView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }
}
