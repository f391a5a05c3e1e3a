package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import ja.a_2;

/**
 * Only the root card is bound; getRoot returns it exactly as passed in.
 */
public final class TopUpChooseOtherNumberRowEntryBinding implements a_2 {
    public final MaterialCardView  rootView;

    public TopUpChooseOtherNumberRowEntryBinding(MaterialCardView rootView) {

        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }
}
