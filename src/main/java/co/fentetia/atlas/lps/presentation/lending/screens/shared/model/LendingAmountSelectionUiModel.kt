/*
 * Holds the immutable state of an amount picker: the offered amounts, the chosen amount, and
 * preformatted text for the preselection and both ends of the range.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.shared.model

import co.fentetia.common.core.domain.models.Money
import co.fentetia.m3.theme.models.DisplayText

import kotlinx.collections.immutable.ImmutableList

data class LendingAmountSelectionUiModel(
    val availableAmounts: ImmutableList<Money>,
    val selectedAmount: Money,
    val preSelectedAmountFormatted: DisplayText,
    val maxAmountLabel: DisplayText,
    val minAmountLabel: DisplayText
)
