/*
 * Wraps an error tree that is already inflated and exposes its ConstraintLayout root and a Button.
 * bind searches for the button and refuses to build the binding if it is absent.
 */
package co.fentetia.atlas.lps.presentation.impl.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutLpsOopsErrorBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final Button button;

    public LayoutLpsOopsErrorBinding(ConstraintLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static LayoutLpsOopsErrorBinding bind(View rootView) {
        // A missing button throws NullPointerException naming it. Otherwise the root is cast to
        // ConstraintLayout, which must match the layout's root type.
        Button button = rootView.findViewById(mx.com.tala.R.id.button);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: button");
        }
        return new LayoutLpsOopsErrorBinding((ConstraintLayout) rootView, button);
    }
}
