/*
 * View binding for the preapproved card: a LinearLayout root with a continue button. inflate
 * builds the layout, optionally attaches it, and hands the root to bind, which requires the
 * button.
 */
package co.fentetia.atlas.lps.cards.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

public final class HomeCardPreapprovedBinding implements ViewBinding {

    public final Button continueButton;

    public final LinearLayout rootView;

    public HomeCardPreapprovedBinding(LinearLayout linearLayout, Button button) {
        this.rootView = linearLayout;
        this.continueButton = button;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static HomeCardPreapprovedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so bind always receives the layout root rather than
        // the parent; attaching happens afterwards via addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.home_card_preapproved, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeCardPreapprovedBinding bind(View rootView) {
        Button continueButton = rootView.findViewById(R.id.continue_button);
        // Without the continue button the bind fails with NullPointerException instead of
        // returning a binding with a null field.
        if (continueButton == null) {
            throw new NullPointerException("Missing required view in home_card_preapproved");
        }
        return new HomeCardPreapprovedBinding((LinearLayout) rootView, continueButton);
    }
}
