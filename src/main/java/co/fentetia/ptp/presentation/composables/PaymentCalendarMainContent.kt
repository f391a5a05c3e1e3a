/*
 * Draws a payment calendar screen from the view model's UI state, top to bottom: today's date, a
 * calendar built from the state's available days, an optional next-installment alert, and a
 * details section. Day taps in the calendar and in its cells go back to the view model as
 * OnCalendarDaySelected actions through the passed UiActions. The composables keep no state of
 * their own, so what shows follows the UiState passed in.
 */
package co.fentetia.ptp.presentation.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import co.fentetia.components.calendar.TalaCalendarComponent
import co.fentetia.components.calendar.model.AvailableDaysState
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.ptp.presentation.viewmodels.PtpCalendarViewModel

import kotlinx.collections.immutable.toImmutableList

import mx.com.tala.R

@Composable
fun NextInstallmentAlert(modifier: Modifier = Modifier) {
    // The first padding comes before background, so it acts as an outer margin outside the orange
    // rounded box. The second padding insets the image and text inside that box.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = Dimensions.Spacers.contentPadding)
                .background(Palette.Orange.alertBackground, RoundedCornerShape(Dimensions.Radius.alertCorner))
                .padding(Dimensions.Spacers.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier.padding(start = talaSpacerDimensions.size8),
            painter = painterResource(R.drawable.ptp_next_installment_alert_image),
            contentDescription = null,
        )
        TalaText.TitleText(
            text = stringResource(R.string.this_date_includes_your_next_installment),
            modifier = Modifier.padding(all = talaSpacerDimensions.size8),
        )
    }
}

@Suppress("LongMethod")
@Composable
fun PaymentCalendarMainContent(
    uiState: PtpCalendarViewModel.UiState,
    actions: PtpCalendarViewModel.UiActions,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        TalaText.Text(text = uiState.todayDate.getText(), modifier = Modifier.padding(Dimensions.Spacers.titlePadding))
        // Only the day field of each available entry is kept for the calendar. The same instance
        // goes to the calendar and to every cell, so both read one set of days. It is rebuilt on
        // each recomposition.
        val availableDaysState =
            AvailableDaysState(uiState.availableDays.map { it.day })
        // Tapping the calendar and tapping a day cell both send the same OnCalendarDaySelected
        // action. The first argument of the cell's onSelectDay is ignored.
        TalaCalendarComponent(
            modifier = Modifier.padding(Dimensions.Spacers.calendarPadding),
            availableDays = availableDaysState,
            onSelectDay = { daySelected ->
                actions.onUiAction(PtpCalendarViewModel.UiActions.UiAction.OnCalendarDaySelected(daySelected))
            },
            dayContent = { calendarDay ->
                PtpCalendarDayComponent(
                    calendarDay = calendarDay,
                    availableDaysState = availableDaysState,
                    ptpCalendarDays = uiState.availableDays.toImmutableList(),
                    onSelectDay = { _, day ->
                        actions.onUiAction(
                            PtpCalendarViewModel.UiActions.UiAction.OnCalendarDaySelected(day),
                        )
                    },
                )
            },
        )
        // Nothing reserves space for the alert, so the details below move down when the flag turns
        // true.
        if (uiState.shouldShowNextInstallmentAlert) {
            NextInstallmentAlert()
        }
        // Uses the same contentPadding as the alert's horizontal margin, so the two blocks line up
        // on the sides.
        DetailsView(
            uiState.detailsUiState,
            Modifier
                .fillMaxWidth()
                .padding(Dimensions.Spacers.contentPadding),
        )
    }
}
