/*
 * Lists the steps of a navigation flow as a closed set: three steps carry no data, four carry the
 * PaymentPlanOptions they work on, and Done carries a PaymentPlanDetail.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import kotlinx.serialization.Serializable

sealed interface Step {
  @Serializable
  data object Info : Step

  @Serializable
  data class FrequencySelection(val planOptions: PaymentPlanOptions) : Step

  @Serializable
  data object PersonalizedOffers : Step

  @Serializable
  data object RecommendationIntro : Step

  @Serializable
  data class OfferPlanSelection(val planOptions: PaymentPlanOptions) : Step

  @Serializable
  data class EditDate(val paymentPlanOptions: PaymentPlanOptions) : Step

  @Serializable
  data class ConfirmPlan(val paymentPlanOptions: PaymentPlanOptions) : Step

  @Serializable
  data class Done(val planDetail: PaymentPlanDetail) : Step
}
