package co.fentetia.atlas.loans.repayment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the dialog's linear layout root and its button. getRoot returns the layout.
 */
public final class DialogWaitForMpesaBinding implements ViewBinding {

    public final Button button;

    public final LinearLayout rootView;

    public DialogWaitForMpesaBinding(LinearLayout linearLayout, Button button) {
        this.rootView = linearLayout;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
