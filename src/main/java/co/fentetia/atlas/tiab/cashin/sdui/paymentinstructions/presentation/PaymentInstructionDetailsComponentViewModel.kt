/*
 * Defines the abstract base for the payment-instructions view model. It fixes the config type and
 * the one-shot effects that the component turns into navigation.
 */
package co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.presentation

import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.ParameterizedComponentViewModel
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.model.PaymentInstructionsConfigSDUI

/**
 * Both arguments pass straight to ParameterizedComponentViewModel, and this class adds no state of
 * its own.
 */
abstract class PaymentInstructionDetailsComponentViewModel(
    sdui: PaymentInstructionsConfigSDUI,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : ParameterizedComponentViewModel<PaymentInstructionsConfigSDUI>(sdui, handleAnalyticsActionUseCase) {

    /**
     * Error carries a nullable throwable for the error navigator, and OpenWebView carries the URL
     * that the component opens in a custom tab.
     */
    sealed interface UiEffects {
        data class Error(
            val throwable: Throwable?,
        ) : UiEffects

        data class OpenWebView(
            val url: String,
        ) : UiEffects
    }
}
