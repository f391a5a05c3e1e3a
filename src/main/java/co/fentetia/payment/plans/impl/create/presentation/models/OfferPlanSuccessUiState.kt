/*
 * Carries the success message's description and its installment steps, both empty by default.
 */
package co.fentetia.payment.plans.impl.create.presentation.models

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import collections.ItemCollection
import co.fentetia.payment.plans.impl.domain.models.InstallmentStep
import kotlinx.collections.immutable.persistentListOf

/**
 * Both fields are read-only, so a changed state comes from copy.
 */
data class OfferPlanSuccessUiState(
    val description: DisplayText = EmptyDisplayText,
    val installmentSteps: ItemCollection<InstallmentStep> = persistentListOf(),
)
