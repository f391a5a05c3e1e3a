package co.fentetia.atlas.lps.presentation.offerselection

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Loads the amount step for the account's product type. On failure it logs, then offers a retry
 * that runs this step again.
 */
internal suspend fun LpsOfferSelectionViewModelImpl.getAmountStep() {
    getCreditLineTermSummaryUseCase
        .execute(productType = lpsAccount.productType)
        .onSuccess { creditLineTermSummary ->
            viewModelScope.launch {
                // This runs in its own coroutine, so getAmountStep returns without waiting for the
                // range calculation.
                calculateAmountRange(amountStepCents = creditLineTermSummary.amountStep)
            }
        }.onFailure { throwable ->
            analytics.logFailedValidation(
                error = throwable,
                screen = "details",
            )

            effectFlow.emit(
                LpsOfferSelectionViewModel.Effect.ShowActionableError(
                    throwable = throwable,
                    action = ReloadAmountStepAction(receiver = this),
                ),
            )
        }
}
