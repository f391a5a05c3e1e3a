/*
 * Holds the root LinearLayout and its ImageView for an included referral step layout, and getRoot
 * hands back the same LinearLayout given to the constructor. The caller must find both views,
 * since there is no bind method here.
 */
package co.fentetia.referrals.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class IncludePromoterIncentiveReferralStep2Binding implements ViewBinding {
    public final ImageView imageView;
    public final LinearLayout rootLayout;

    public IncludePromoterIncentiveReferralStep2Binding(LinearLayout rootView, ImageView imageView) {
        this.rootLayout = rootView;
        this.imageView = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
