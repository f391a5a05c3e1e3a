/*
 * Cancels the current draw through the view model's use case and turns the result into a failure
 * report or a navigation effect. A failed cancel and a failed account reload both go to
 * onCancelDrawFailure and differ only in the flag they pass for the retry. On success, the click
 * that started the cancel, given as origin, decides which Amplitude event is logged and where the
 * screen goes.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms

import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.usecase.CancelAndGetAccountResult
import kotlinx.coroutines.flow.MutableSharedFlow

private class CancelDrawAction(
    private val viewModel: InstallmentsTermsViewModelImpl,
    private val drawAlreadyCancelled: Boolean,
    private val origin: InstallmentsTermsViewModel.Event
) {
    suspend operator fun invoke() {
        // The account id is read from the view model and may be null; it is handed to the use case
        // unchanged.
        val cancelResult: CancelAndGetAccountResult =
            viewModel.cancelDrawUseCase.execute(
                accountId = viewModel.account?.accountId,
                drawAlreadyCancelled = drawAlreadyCancelled
            )
        when (cancelResult) {
            is CancelAndGetAccountResult.CancelDrawFailed -> {
                // Reports false so a later attempt does not treat the draw as already cancelled.
                viewModel.onCancelDrawFailure(
                    throwable = cancelResult.throwable,
                    origin = origin,
                    drawAlreadyCancelled = false
                )
            }

            is CancelAndGetAccountResult.GetAccountFailed -> {
                // The draw was cancelled, only reloading the account failed
                viewModel.onCancelDrawFailure(
                    throwable = cancelResult.throwable,
                    origin = origin,
                    drawAlreadyCancelled = true
                )
            }

            is CancelAndGetAccountResult.Success -> {
                val effects: MutableSharedFlow<InstallmentsTermsViewModel.Effect> =
                    viewModel._effects
                val amplitude: OfferAmplitudeAnalytics = viewModel.analytics
                // Loading is switched on before any effect is emitted and is not switched off
                // anywhere in this class.
                viewModel.setLoading(
                    isLoading = true
                )
                // Any other origin stops here, with loading on and no event logged or effect
                // emitted.
                when (origin) {
                    is InstallmentsTermsViewModel.Event.OnNavigateBackClicked -> {
                        amplitude.logCtaClicked(
                            userAction = AmplitudeEvents.Click.Value.Back,
                            stepName = "installments_review"
                        )
                        // Passes the selected date and the installment cycle count as the starting
                        // values for amount selection.
                        effects.emit(
                            InstallmentsTermsViewModel.Effect.NavigateBackToAmountSelection(
                                initOfferDate = viewModel.selectedDate,
                                initNumInstallments = viewModel.installmentsTermsData
                                    .installment
                                    .cycleCount
                            )
                        )
                    }

                    is InstallmentsTermsViewModel.Event.OnCloseClicked -> {
                        amplitude.logCtaClicked(
                            userAction = AmplitudeEvents.Click.Value.Close,
                            stepName = "installments_review"
                        )
                        effects.emit(InstallmentsTermsViewModel.Effect.GoToHome)
                    }

                    else -> Unit
                }
            }
        }
    }
}
