/*
 * Holds the typed views of the wait for M-Pesa dialog layout: the LinearLayout root and its OK
 * button.
 */
package co.fentetia.atlas.loans.repayment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import mx.com.tala.R;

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

    /** The binding of an inflated dialog_wait_for_mpesa layout. */
    public static DialogWaitForMpesaBinding bind(View root) {
        // The root must be a LinearLayout or the cast throws ClassCastException; the button is
        // stored as findViewById returned it, without the missing view check that other bindings
        // make.
        return new DialogWaitForMpesaBinding((LinearLayout) root, root.findViewById(R.id.wait_for_mpesa_dialog_ok_button));
    }
}
