/*
 * Pairs a PlanOption with its DescriptiveCardModel; the subtext and installment steps have
 * defaults, so callers may pass just the card and option.
 */
package co.fentetia.payment.plans.impl.create.presentation.models

import co.fentetia.m3.theme.models.DescriptiveCardModel
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.payment.plans.domain.models.PlanOption
import co.fentetia.payment.plans.impl.domain.models.InstallmentStep
import kotlinx.collections.immutable.ImmutableList
import lk.g_2

data class OfferPlanOptionItem(
  val descriptiveCard: DescriptiveCardModel,
  val option: PlanOption,
  val selectedSubtext: DisplayText? = null,
  val installmentSteps: ImmutableList<InstallmentStep> = g_2.p0(),
)
