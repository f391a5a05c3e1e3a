package co.fentetia.atlas.sdui.presentation

import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.model.PaymentInstructionsConfigSDUI

/**
 * Generic base view model with common implementation logic covering generic components.
 */
abstract class ParameterizedComponentViewModel<T>(
    val paymentConfig : PaymentInstructionsConfigSDUI,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
    ) : ComponentViewModel(handleAnalyticsActionUseCase) {

    override fun fetchData() {
        // Unchecked cast with no runtime check because of erasure, so T must accept a
        // PaymentInstructionsConfigSDUI or fetchWith fails where it uses the value.
        fetchWith(paymentConfig as T)
    }

    /**
     * provide SDUI config
     */
    abstract fun fetchWith(sduiConfig : T)


}
