/*
 * Holds the frequency screen's display state; every field has a default, so a bare instance shows
 * blank texts, an empty frequency list and nothing selected.
 */
package co.fentetia.payment.plans.impl.create.presentation.models

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import collections.ItemCollection
import kotlinx.collections.immutable.persistentListOf

/**
 * All properties are val, so updates go through copy.
 */
data class PaymentPlanFrequencyUiState(
    val isLate: Boolean = false,
    val firstPaymentTitle: DisplayText = EmptyDisplayText,
    val firstPaymentAmount: DisplayText = EmptyDisplayText,
    val firstPaymentDate: DisplayText = EmptyDisplayText,
    val waiverAmount: DisplayText = EmptyDisplayText,
    val frequency: ItemCollection<PaymentFrequencyItem> = persistentListOf(),
    val isFrequencySelected: Boolean = false,
    val isFrequencyOptionSelected: Boolean = false
)
