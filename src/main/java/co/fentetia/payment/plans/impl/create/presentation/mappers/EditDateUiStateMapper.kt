package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModel
import java.util.Date

/**
 * Bound to EditDateUiStateMapperImpl in ActivityScope: builds the date picker's state.
 */
interface EditDateUiStateMapper {
    fun createSuccessState(
        paymentPlanOptions: PaymentPlanOptions,
        chosenDate: Date
    ): PlanEditDateViewModel.UiState.Success
}
