/*
 * Holds what one cash-out option item displays, tagged with its CashoutOptionType.
 */
package co.fentetia.atlas.cashout.options.presentation

import co.fentetia.m3.theme.models.DisplayText

data class CashoutOptionItemUiState(
    val icon: Int,
    val title: DisplayText,
    val fee: DisplayText,
    val isNew: Boolean,
    val type: CashoutOptionType,
)
