/*
 * Declares how payment plan options, the single payment's due date and the days remaining become
 * the recommendation intro screen's success state.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.RecommendationIntroViewModel.UiState
import java.util.Date

/**
 * Anvil binds RecommendationIntroUiStateMapperImpl to it in ActivityScope.
 */
interface RecommendationIntroUiStateMapper {
  /**
   * The bound implementation requires paymentPlanOptions.waiver to be non-null.
   */
  fun mapToUiState(paymentPlanOptions: PaymentPlanOptions, singlePaymentDueDate: Date, remainingDays: Long): UiState.Success
}
