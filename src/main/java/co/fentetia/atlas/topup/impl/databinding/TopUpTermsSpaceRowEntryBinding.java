package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.Space;

import ja.a_2;

/**
 * Only a Space root is bound; getRoot returns it unchanged.
 */
public final class TopUpTermsSpaceRowEntryBinding implements a_2 {
    public final Space  rootView;

    public TopUpTermsSpaceRowEntryBinding(Space rootView) {

        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }
}
