/*
 * Renders the calendar screen with a fixed UiState and an actions object whose lambda is empty, so
 * nothing on screen reaches a view model. The state combines several things: schedules built from
 * the preview days, a loading flag set to true with no error, a prepared list of payment detail
 * rows, a sheet title and an enabled confirm button. The money figures are literal display
 * strings. None is computed from the others, so the total row does not follow from the rows above
 * it.
 */
package co.fentetia.ptp.presentation.composables

import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.ptp.presentation.models.DetailUiState
import co.fentetia.ptp.presentation.models.DetailsUiState
import co.fentetia.ptp.presentation.models.PtpCalendarDay
import co.fentetia.ptp.presentation.viewmodels.PtpCalendarViewModel

/**
 * Alerts depend on list position, not on the date. Index 0 is paid, indices 2 and 3 have due pay,
 * and only index 3 has an active loan. Every other index gets all three flags false. Among the
 * detail rows, only the waiver overrides the value colour, and only the final total row sets
 * isDisplayDetailsApplicable.
 */
val calendarScreenPreview: @Composable () -> Unit = {
    PtpCalendarScreen(
        uiState = PtpCalendarViewModel.UiState(
            schedules = previewDays.mapIndexed { i, day ->
                PtpCalendarDay(
                    day = day.day,
                    scheduleOption = PtpScheduleOption.Alerts(
                        hasDuePay = i in 2..3,
                        hasActiveLoan = i == 3,
                        isPaymentMade = i == 0,
                    )
                )
            },
            isLoading = true,
            errorMessage = null,
            detailsUiState = DetailsUiState.WithDetails(
                listOf(
                    DetailUiState(
                        title = StringDisplayText("Amount to pay on July 20"),
                        value = StringDisplayText("$450"),
                    ),
                    DetailUiState(
                        title = StringDisplayText("Late fee"),
                        value = StringDisplayText("+$30"),
                    ),
                    DetailUiState(
                        title = StringDisplayText("Interest"),
                        value = StringDisplayText("+$10"),
                    ),
                    DetailUiState(
                        title = StringDisplayText("Tax"),
                        value = StringDisplayText("+$10"),
                    ),
                    DetailUiState(
                        title = StringDisplayText("Waiver"),
                        value = StringDisplayText("-$50"),
                        valueColor = TalaTextColor.SecondaryClickable
                    ),
                    DetailUiState(
                        title = StringDisplayText("Total to pay on July 24"),
                        value = StringDisplayText("$450"),
                        isDisplayDetailsApplicable = true
                    )
                )
            ),
            sheetTitle = StringDisplayText("Select from maximum of 3 days from today"),
            isConfirmSelectionEnabled = true
        ),
        actions = PtpCalendarViewModel.UiActions {}
    )
}
