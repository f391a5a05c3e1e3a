/*
 * Declares how a confirmed payment plan's detail becomes the recommendation intro confirmation
 * model.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.RecommendationIntroViewModel.UiState.Success.ConfirmationUiModel

/**
 * Anvil binds RecommendationIntroConfirmationUiModelMapperImpl to it in ActivityScope.
 */
interface RecommendationIntroConfirmationUiModelMapper {
  /**
   * The bound implementation reads the first installment, so planDetail needs at least one
   * installment.
   */
  fun mapToUiModel(planDetail: PaymentPlanDetail): ConfirmationUiModel
}
