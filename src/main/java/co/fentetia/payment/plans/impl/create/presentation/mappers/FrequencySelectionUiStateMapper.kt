/*
 * Contract that builds the frequency-selection screen state from a set of payment plan options.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiState

/**
 * Bound to FrequencySelectionUiStateMapperImpl in ActivityScope.
 */
interface FrequencySelectionUiStateMapper {
    /**
     * The result depends only on the given options.
     */
    fun createUiState(options: PaymentPlanOptions): PaymentPlanFrequencyUiState
}
