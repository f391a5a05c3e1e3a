/*
 * Screen state: a display title and the cashout option rows to show.
 */
package co.fentetia.atlas.cashout.options.presentation

import co.fentetia.m3.theme.models.DisplayText

data class CashoutOptionsUiState(
    val title: DisplayText,
    val options: List<CashoutOptionItemUiState>
)
