/*
 * Routes a click to one of three view-model actions of QrPaymentInstructionsFragment, chosen by
 * the int given at construction rather than by the clicked view.
 */
package co.fentetia.cashin.presentation.paymentinstructions.qr;

import android.view.View;

public final class QrPaymentInstructionsClickListener implements View.OnClickListener {
    public final QrPaymentInstructionsFragment fragment;
    public final int v;

    public QrPaymentInstructionsClickListener(QrPaymentInstructionsFragment fragment, int v) {
        this.v = v;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // 0 runs the primary action, 1 the secondary, and any other value, such as 2 or -1,
        // closes.
        switch (this.v) {
            case 0:
                // The view model is fetched at click time, not stored, so the fragment's current
                // one is used.
                fragment.getViewModel().onQrPrimaryActionClicked();
                break;
            case 1:
                fragment.getViewModel().onQrSecondaryActionClicked();
                break;
            default:
                fragment.getViewModel().onCloseClicked();
                break;
        }
    }
}
