package co.fentetia.atlas.lps.presentation.lending.screens.draw.onedraw

import co.fentetia.common.core.domain.models.Money
import co.fentetia.m3.theme.models.StringDisplayText
import kotlinx.collections.immutable.ImmutableList

/**
 * UI model for amount selection in One Draw
 */
data class OneDrawAmountSelectionUiModel(
    val availableAmounts: ImmutableList<Money>,
    val selectedAmount: Money,
    val preSelectedAmountFormatted: StringDisplayText,
    val maxAmountLabel: StringDisplayText,
    val minAmountLabel: StringDisplayText
)
