/*
 * Holds what the one-draw amount screen renders: the amounts a user can pick, the current pick
 * with its display format, and the two range labels.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw

import androidx.compose.runtime.Immutable
import co.fentetia.atlas.lps.presentation.config.LpsOfferSelectionUiConfig
import co.fentetia.common.core.domain.models.Money
import co.fentetia.m3.theme.models.DisplayText
import kotlinx.collections.immutable.ImmutableList

/**
 * Compose treats this as stable, so an equal instance lets it skip recomposition.
 */
@Immutable
data class OneDrawAmountSelectionUiModel(
    val availableAmounts: ImmutableList<Money>,
    val selectedAmount: Money,
    val selectedAmountFormat: LpsOfferSelectionUiConfig.AmountFormat,
    val maxAmountLabel: DisplayText,
    val minAmountLabel: DisplayText,
)
