/*
 * Tells callers whether a plan can be created at once from one chosen option or needs a frequency
 * choice first.
 */
package co.fentetia.payment.plans.impl.create.domain.models

import co.fentetia.payment.plans.domain.models.PlanOption

sealed interface PaymentPlanCreationRoute {
  data class DirectCreation(val planOption: PlanOption) : PaymentPlanCreationRoute

  data object FrequencySelection : PaymentPlanCreationRoute
}
