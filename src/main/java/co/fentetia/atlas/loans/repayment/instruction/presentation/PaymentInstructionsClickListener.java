/*
 * Dispatches the click events of the payment instructions screen by selector: two of them go
 * through the view model, one closes the activity directly.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation;

import android.view.View;

public final class PaymentInstructionsClickListener implements View.OnClickListener {

    // Selects which of the activity's buttons this listener handles
    public final int selector;
    public final PaymentInstructionsActivity activity;

    public PaymentInstructionsClickListener(PaymentInstructionsActivity paymentInstructionsActivity, int selector) {
        this.selector = selector;
        this.activity = paymentInstructionsActivity;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        PaymentInstructionsActivity activity = this.activity;
        // Selector 0 reports a back press to the view model and 1 sends the OnDoneClicked event;
        // every other value calls finish() on the activity without consulting the view model, so
        // no view model logic runs for that button.
        switch (selector) {
            case 0:
                PaymentInstructionsActivity.Companion companion = PaymentInstructionsActivity.Companion;
                activity.getViewModel().onBackPressed();
                return;
            case 1:
                PaymentInstructionsActivity.Companion companion2 = PaymentInstructionsActivity.Companion;
                activity.getViewModel().handleEvent(PaymentInstructionsViewModel.Event.OnDoneClicked.INSTANCE);
                return;
            default:
                PaymentInstructionsActivity.Companion companion3 = PaymentInstructionsActivity.Companion;
                activity.finish();
                return;
        }
    }
}
