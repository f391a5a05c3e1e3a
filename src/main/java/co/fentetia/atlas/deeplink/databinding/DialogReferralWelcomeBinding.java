/*
 * Binds the referral welcome dialog layout. inflate builds the view tree and can attach it to a
 * parent. bind then finds the required button and wraps it together with the LinearLayout root,
 * throwing at once if the button is absent.
 */
package co.fentetia.atlas.deeplink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

public final class DialogReferralWelcomeBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final Button referralWelcomeButton;

    public DialogReferralWelcomeBinding(LinearLayout linearLayout, Button button) {
        this.rootView = linearLayout;
        this.referralWelcomeButton = button;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogReferralWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // so bind always receives the inflated root; attaching is done by hand on the next line.
        View root = inflater.inflate(R.layout.dialog_referral_welcome, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static DialogReferralWelcomeBinding bind(View rootView) {
        Button button = ViewBindings.findChildViewById(rootView, R.id.referralWelcomeButton);
        if (button == null) {
            // The message names the missing ID by its full resource name, so a layout without
            // referralWelcomeButton fails here instead of later at use.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.referralWelcomeButton));
        }
        // The root passed in must be a LinearLayout, or this cast throws.
        return new DialogReferralWelcomeBinding((LinearLayout) rootView, button);
    }
}
