package co.fentetia.payment.plans.impl.create.presentation.models

import co.fentetia.m3.theme.models.DescriptiveCardModel
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.payment.plans.domain.models.PlanOption
import co.fentetia.payment.plans.impl.domain.models.InstallmentStep
import d30.c_2
import lk.g_2

/**
 * Only descriptiveCard and option are required; selectedSubtext defaults to null and
 * installmentSteps to g_2.p0().
 */
data class OfferPlanOptionItem(
  val descriptiveCard: DescriptiveCardModel,
  val option: PlanOption,
  val selectedSubtext: DisplayText? = null,
  val installmentSteps: c_2<InstallmentStep> = g_2.p0(),
)
