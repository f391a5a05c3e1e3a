/*
 * Holds a step layout's root LinearLayout and its TextView as the caller passes them in. getRoot
 * returns that LinearLayout, so the binding can be used where a ViewBinding is expected.
 */
package co.fentetia.referrals.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class IncludePromoterIncentiveReferralStep3Binding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView textView;

    public IncludePromoterIncentiveReferralStep3Binding(LinearLayout rootView, TextView textView) {
        this.rootLayout = rootView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
