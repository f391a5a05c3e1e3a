/*
 * Models the borrowing history state as either Loading or Loaded with a list of items. Each Item
 * carries ready-formatted texts, colors and an icon.
 */
package co.fentetia.atlas.lps.presentation.installments.history.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.TalaTextColor

import kotlinx.collections.immutable.toImmutableList

import kotlinx.collections.immutable.ImmutableList

sealed interface BorrowingHistoryUiState {
    data object Loading : BorrowingHistoryUiState

    @Immutable
    data class Loaded(
        val items: ImmutableList<Item> = emptyList<Item>().toImmutableList(),
    ) : BorrowingHistoryUiState

    @Immutable
    data class Item(
        val id: Long,
        val title: DisplayText,
        val subtitle: DisplayText,
        val subtitleColor: TalaTextColor,
        val amount: DisplayText,
        val iconColor: Color,
        val iconResource: TalaIconResource,
    )
}
