/*
 * Declares how a created payment plan's detail becomes the offer plan success screen state shown
 * after the plan is made.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.impl.create.presentation.models.OfferPlanSuccessUiState

/**
 * Anvil binds OfferPlanSuccessUiStateMapperImpl to it in ActivityScope.
 */
interface OfferPlanSuccessUiStateMapper {
    fun map(planDetail: PaymentPlanDetail): OfferPlanSuccessUiState
}
