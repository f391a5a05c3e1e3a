/*
 * Builds the amount-deposited dialog's layout in code: a ConstraintLayout holding one button
 * labelled with the platform's OK string. The button is exposed as confirmButton and the layout is
 * returned by getRoot.
 */
package co.fentetia.atlas.cashout.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class AmountDepositedDialogKeBinding implements ViewBinding {
    public final Button confirmButton;
    public final ConstraintLayout rootView;

    public AmountDepositedDialogKeBinding(ConstraintLayout constraintLayout, Button button) {
        this.rootView = constraintLayout;
        this.confirmButton = button;
    }

    /** The dialog's layout: a ConstraintLayout holding its confirm button. */
    public static AmountDepositedDialogKeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ConstraintLayout root = new ConstraintLayout(inflater.getContext());
        Button button = new Button(inflater.getContext());
        // android.R.string.ok is a framework string, so the label follows the device language
        // rather than the app's own resources.
        button.setText(android.R.string.ok);
        // The button is added with no constraints, so ConstraintLayout places it at the top-left
        // corner.
        root.addView(button);
        // With attachToParent false, parent is not touched and the caller must add the root
        // itself.
        if (attachToParent) parent.addView(root);
        return new AmountDepositedDialogKeBinding(root, button);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
