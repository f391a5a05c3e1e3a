/*
 * Continuing from the calendar loads installment options for the date the user picked.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments

import java.util.Date

internal suspend fun LendingInstallmentsViewModelImpl.continueFromCalendar(selectedDate: Date) {
    loadInstallmentOptions(selectedDate)
}
