/*
 * Contract that maps a confirmed plan's detail into the success state of the plan-confirmed
 * screen.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanConfirmedViewModel

/**
 * Bound to DoneUiStateMapperImpl in ActivityScope.
 */
interface DoneUiStateMapper {
    fun map(planDetail: PaymentPlanDetail): PlanConfirmedViewModel.UiState.Success
}
