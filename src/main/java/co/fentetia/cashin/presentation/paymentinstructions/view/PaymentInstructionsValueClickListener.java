/*
 * Forwards every click to the owning PaymentInstructionsValueView's onValueClicked. Both switch
 * branches make that same call, so the int passed in never changes the result; for example, 0 and
 * 5 behave alike.
 */
package co.fentetia.cashin.presentation.paymentinstructions.view;

import android.view.View;

public final class PaymentInstructionsValueClickListener implements View.OnClickListener {
    public final int v;
    public final PaymentInstructionsValueView view;

    public PaymentInstructionsValueClickListener(PaymentInstructionsValueView view, int v) {
        this.v = v;
        this.view = view;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.v) {
            case 0:
                view.onValueClicked();
                break;
            default:
                view.onValueClicked();
                break;
        }
    }
}
