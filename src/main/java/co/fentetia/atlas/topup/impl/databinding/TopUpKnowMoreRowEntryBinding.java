package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import ja.a_2;

/**
 * Binds only the root layout; getRoot returns it unchanged.
 */
public final class TopUpKnowMoreRowEntryBinding implements a_2 {
    public final LinearLayoutCompat  rootView;

    public TopUpKnowMoreRowEntryBinding(LinearLayoutCompat rootView) {

        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }
}
