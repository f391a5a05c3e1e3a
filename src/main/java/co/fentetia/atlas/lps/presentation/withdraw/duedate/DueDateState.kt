package co.fentetia.atlas.lps.presentation.withdraw.duedate

import java.util.Date

/**
 * The chosen due date as the due-date sheet shows it (no file held it; written from the view model's
 * construction and the sheet's reads): the sheet's title is the card's details.
 */
data class DueDateState(
    val selectedDate: Date,
    val formattedDueDate: String,
    val daysUntilDueDate: Int,
    val cardDetails: String,
) {
    val title: String get() = cardDetails
    val days: Int get() = daysUntilDueDate
    val dueDate: String get() = formattedDueDate
}
