/*
 * Sends a click to the fragment's view model, where a constructor value of 0 triggers the
 * instructions action and any other value closes.
 */
package co.fentetia.cashin.presentation.paymentinstructions.view;

import android.view.View;

public final class PaymentInstructionsClickListener implements View.OnClickListener {
    public final int v;
    public final PaymentInstructionsFragment fragment;

    public PaymentInstructionsClickListener(PaymentInstructionsFragment fragment, int v) {
        this.v = v;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // The clicked view is ignored; only the stored int decides, and getViewModel is read again
        // on each click.
        switch (this.v) {
            case 0:
                fragment.getViewModel().onInstructionsActionClicked();
                break;
            default:
                fragment.getViewModel().onCloseClicked();
                break;
        }
    }
}
