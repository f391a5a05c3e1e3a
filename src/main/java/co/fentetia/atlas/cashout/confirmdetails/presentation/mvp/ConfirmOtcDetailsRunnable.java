/*
 * Runs one of two follow-up actions on the confirm-OTC-details view model, each by emitting a
 * single UI effect through emitEffect. The kind chosen at construction decides which action, and
 * run is the a_2 entry point that triggers it.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp;

import co.fentetia.cashout.domain.CashOutData;

import xy.a_2;

public final class ConfirmOtcDetailsRunnable implements a_2 {
    // Selects the action: 0 hides the progress indicator, anything else navigates to the processed screen.
    public final int kind;
    public final ConfirmOtcDetailsViewModelImpl viewModel;

    public ConfirmOtcDetailsRunnable(ConfirmOtcDetailsViewModelImpl confirmOtcDetailsViewModelImpl, int i) {
        this.kind = i;
        this.viewModel = confirmOtcDetailsViewModelImpl;
    }

    @Override // xy.a_2
    public final void run() {
        switch (this.kind) {
            case 0:
                // The false flag turns the indicator off, and nothing else is emitted on this
                // path.
                ConfirmOtcDetailsUiEffect confirmOtcDetailsUiEffect = new ConfirmOtcDetailsUiEffect.ProgressIndicator(false);
                this.viewModel.emitEffect(confirmOtcDetailsUiEffect);
                return;
            default:
                ConfirmOtcDetailsViewModelImpl confirmOtcDetailsViewModelImpl = this.viewModel;
                // cashOutData is read from the view model when run executes, not when the runnable
                // is built, so the processed screen receives whatever the field holds at that
                // moment.
                CashOutData cashOutData = confirmOtcDetailsViewModelImpl.cashOutData;
                confirmOtcDetailsViewModelImpl.emitEffect(new ConfirmOtcDetailsUiEffect.NavigateToCashOutOtcProcessedScreen(cashOutData));
                return;
        }
    }
}
