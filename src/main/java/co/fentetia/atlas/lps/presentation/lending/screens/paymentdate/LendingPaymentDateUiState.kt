/*
 * Data the loaded payment-date screen renders: calendar, optional chosen date, hint and edit
 * flags, amount text and week start.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate

import co.fentetia.components.calendar2.model.TalaCalendarV2State

import java.time.DayOfWeek

import java.util.Date

data class LendingPaymentDateUiState(
    val calendarState: TalaCalendarV2State,
    val selectedDate: Date?,
    val showScrollHint: Boolean,
    val showEditButton: Boolean,
    val amountText: String,
    val firstDayOfWeek: DayOfWeek,
)
