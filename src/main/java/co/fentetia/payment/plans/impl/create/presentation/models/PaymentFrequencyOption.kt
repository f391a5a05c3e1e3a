/*
 * Pairs a plan option with the card that displays it and a selection flag.
 */
package co.fentetia.payment.plans.impl.create.presentation.models

import co.fentetia.m3.theme.models.DescriptiveCardModel
import co.fentetia.payment.plans.domain.models.PlanOption

/**
 * As a data class, equality compares all three fields.
 */
data class PaymentFrequencyOption(
    val descriptiveCard: DescriptiveCardModel,
    val option: PlanOption,
    val isSelected: Boolean,
)
