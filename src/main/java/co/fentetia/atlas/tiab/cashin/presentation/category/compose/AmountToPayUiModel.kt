/*
 * Immutable display state for an amount-to-pay section: its texts, plus two flags that decide
 * whether the amount and the pay-another-amount option show.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.StringDisplayText

data class AmountToPayUiModel(
    val amountTitle: DisplayText,
    val amountToPay: StringDisplayText,
    val showAmountToPay: Boolean,
    val balanceTodayText: DisplayText,
    val showPayAnotherAmount: Boolean
)
