package co.fentetia.atlas.deeplink.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import binding.ViewBinding;

/**
 * View holder for the referral welcome dialog. getRoot returns the LinearLayout passed in, never
 * the button.
 */
public final class DialogReferralWelcomeBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final Button button;

    public DialogReferralWelcomeBinding(LinearLayout linearLayout, Button button) {
        this.rootView = linearLayout;
        this.button = button;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
