/*
 * One history row for display; id is nullable, while date and status are plain strings.
 */
package co.fentetia.atlas.lps.presentation.linedetails.model

import co.fentetia.m3.theme.models.DisplayText

data class LpsBorrowingHistoryUiModel(
    val id: Long?,
    val date: String,
    val amount: DisplayText,
    val status: String,
)
