package co.fentetia.referrals.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ja.a_2;

/**
 * Holds the views of the step-two include. getRoot returns the LinearLayout given as rootView.
 */
public final class IncludePromoterIncentiveReferralStep2Binding implements a_2 {
    public final ImageView imageView;
    public final LinearLayout rootLayout;

    public IncludePromoterIncentiveReferralStep2Binding(LinearLayout rootView, ImageView imageView) {
        this.rootLayout = rootView;
        this.imageView = imageView;
    }

    @Override // ja.a_2
    public final View getRoot() {
        return this.rootLayout;
    }
}
