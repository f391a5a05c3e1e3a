package co.fentetia.atlas.cashout.impl.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import ja.a_2;

/**
 * Holds the dialog's root ConstraintLayout and its confirm button. getRoot returns the layout,
 * never the button.
 */
public final class AmountDepositedDialogKeBinding implements a_2 {
    public final Button confirmButton;
    public final ConstraintLayout rootView;

    public AmountDepositedDialogKeBinding(ConstraintLayout constraintLayout, Button button) {
        this.rootView = constraintLayout;
        this.confirmButton = button;
    }

    @Override // ja.a_2
    public final View getRoot() {
        return this.rootView;
    }
}
