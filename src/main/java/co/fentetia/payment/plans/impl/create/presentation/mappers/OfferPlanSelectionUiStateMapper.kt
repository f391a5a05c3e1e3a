/*
 * Declares how payment plan options and a count of remaining days become the offer plan selection
 * screen state.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.models.OfferPlanSelectionUiState

/**
 * Anvil binds OfferPlanSelectionUiStateMapperImpl to it in ActivityScope.
 */
interface OfferPlanSelectionUiStateMapper {
    /**
     * The bound implementation puts daysRemaining into the subtitle as plain digits.
     */
    fun map(options: PaymentPlanOptions, daysRemaining: Long): OfferPlanSelectionUiState
}
