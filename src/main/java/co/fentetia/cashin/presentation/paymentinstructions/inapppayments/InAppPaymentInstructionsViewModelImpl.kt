/*
 * Drives the in-app payment instructions screen. StartWithData fetches instructions for the
 * screen's amount, channel and loan id, logs a view event and emits a LoadUrl effect with the
 * redirect URL, while a failed fetch is logged and handed to the error navigator. StopUrlCalled
 * goes straight home, and OnDismiss emits Finish. Effects reach the screen only through
 * observeEffects.
 */
package co.fentetia.cashin.presentation.paymentinstructions.inapppayments

import androidx.lifecycle.viewModelScope
import co.fentetia.cashin.analytics.PaymentInstructionsAnalytics
import co.fentetia.cashin.domain.model.PaymentInstructions
import co.fentetia.cashin.domain.usecase.GetPaymentInstructionsUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.navigation.presentation.HomeNavigator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

// Format paymentInstructions into UiModel
class InAppPaymentInstructionsViewModelImpl(
	private val errorNavigator: ActionableErrorNavigator,
	private val analytics: PaymentInstructionsAnalytics,
	private val getPaymentInstructionsUseCase: GetPaymentInstructionsUseCase,
	private val homeNavigator: HomeNavigator
) : InAppPaymentInstructionsViewModel() {
	/**
	 * With no replay, an effect emitted while nothing is collecting is dropped, so the screen must
	 * collect before sending events.
	 */
	private val effects = MutableSharedFlow<Effect>()
	override fun observeEffects() = effects

	override fun onEvent(event: Event) {
		when (event) {
			is Event.StartWithData -> {
				val screenParameter = event.screenParameter
				viewModelScope.launch {
					when (val result = getPaymentInstructionsUseCase.execute(
						selectedAmount = screenParameter.amountToPay,
						paymentChannel = screenParameter.paymentChannel,
						recentCashInId = screenParameter.loanId
					)) {
						is RequestResult.Success -> {
							// The cast assumes this screen is only reached for the in-app channel;
							// any other PaymentInstructions subtype throws here.
							val paymentInstruction = result.data as PaymentInstructions.InAppPayment
							analytics.logPaymentInstructionsViewed(paymentInstruction)
							viewModelScope.launch {
								effects.emit(Effect.LoadUrl(InAppPaymentInstructionUiModel(paymentInstruction.redirectUrl)))
							}
						}
						is RequestResult.Error -> {
							// The placeholder throwable is used only for logging; the navigator
							// still gets the original, possibly null, throwable.
							val error = result.throwable ?: Throwable("Unknown error")
							Logger.errorWithStackTrace(this, error)
							errorNavigator.handleExceptionOrShowOops(result.throwable)
						}
						else -> Unit
					}
				}
			}

			Event.StopUrlCalled -> homeNavigator.openHome()
			// Finish goes out as an effect, not a direct call, so the screen decides how to close
			// itself.
			Event.OnDismiss -> viewModelScope.launch { effects.emit(Effect.Finish) }
		}
	}
}
