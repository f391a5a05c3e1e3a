/*
 * Borrowing details section content: a title, labelled rows and an optional overdue interest note,
 * each defaulted so the model builds with no arguments.
 */
package co.fentetia.atlas.lps.presentation.linedetails.model

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.TalaTextColor

data class LpsLineDetailsBorrowingDetailsModel(
    val title: DisplayText = EmptyDisplayText,
    val details: List<LabelWithValue> = emptyList(),
    val overdueInterestNote: DisplayText? = null,
) {
    /**
     * A row's color defaults to Primary and its test tag to an empty string.
     */
    data class LabelWithValue(
        val label: DisplayText,
        val value: DisplayText,
        val color: TalaTextColor = TalaTextColor.Primary,
        val testTag: String = "",
    )
}
