/*
 * Forwards clicks on the confirm-OTC-details bottom sheet to its view model as events. One class
 * serves both buttons, and the kind given at construction picks whether a click sends
 * OnBackClicked or OnConfirmClicked.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp;

import android.view.View;

public final class ConfirmOtcDetailsClickListener implements View.OnClickListener {
    // Selects which button this listener handles: 0 is back, anything else is confirm.
    public final int kind;
    public final ConfirmOtcDetailsBottomSheet sheet;

    public ConfirmOtcDetailsClickListener(ConfirmOtcDetailsBottomSheet confirmOtcDetailsBottomSheet, int i) {
        this.kind = i;
        this.sheet = confirmOtcDetailsBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view model is fetched from the sheet on each click, not at construction, so every
        // click reaches whatever getViewModel returns at that moment.
        switch (this.kind) {
            case 0:
                this.sheet.getViewModel().onEvent(ConfirmOtcDetailsEvent.OnBackClicked.INSTANCE);
                return;
            // Any kind other than 0, for example 1, lands here and sends the confirm event.
            default:
                this.sheet.getViewModel().onEvent(ConfirmOtcDetailsEvent.OnConfirmClicked.INSTANCE);
                return;
        }
    }
}
