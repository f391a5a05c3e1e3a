/*
 * Renders each section of the lending draw screen as Compose UI from one section of
 * LendingDrawUiState, with no state of its own. User actions go back through the onEvent callback
 * as LendingDrawViewModel events: edit amount, edit payment date, select a day, and reach the last
 * calendar month. The breakdown, calendar and payment-date sections sit inside
 * ContentWithBottomShadow. Only the breakdown can skip that shadow, through its flag.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawUiState
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModel
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModel.Event
import co.fentetia.atlas.lps.presentation.lending.screens.draw.components.LendingPaymentDateCard
import co.fentetia.atlas.lps.presentation.lending.screens.draw.components.LendingTotalPaymentCard
import co.fentetia.components.calendar2.TalaCalendar
import co.fentetia.components.content.ContentWithBottomShadow
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

/**
 * Shows the amount label and the amount text. The edit button is drawn only when showEditButton is
 * true, and a click sends OnEditAmountClicked.
 */
@Composable
internal fun AmountSummaryContent(
    section: LendingDrawUiState.Section.AmountSummary,
    onEvent: (LendingDrawViewModel.Event) -> Unit
) {
    Column(modifier = Modifier.padding(Dimensions.Spacers.medium)) {
        TalaCard.Card {
            // SpaceBetween puts the text column at the start and the edit button at the end. When
            // the button is hidden, the column stays at the start.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Dimensions.Spacers.medium,
                        vertical = Dimensions.Spacers.medium
                    ),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column(modifier = Modifier) {
                    TalaText.SubtitleText(text = stringResource(R.string.lending_payment_date_amount_label))
                    TalaText.OverlineText(text = section.amountText)
                }

                if (section.showEditButton) {
                    TalaButtons.IconTextButton(
                        text = stringResource(R.string.lending_payment_date_edit),
                        onClick = { onEvent(Event.OnEditAmountClicked) }
                    )
                }
            }
        }
    }
}

/**
 * A null paymentDateSummary leaves out the date card. The total payment card is always drawn, with
 * its loading state and supporting text taken from the breakdown section.
 */
@Composable
internal fun BreakdownContent(
    section: LendingDrawUiState.Section.Breakdown,
    paymentDateSummary: LendingDrawUiState.Section.PaymentDateSummary?,
    onEvent: (LendingDrawViewModel.Event) -> Unit,
    showBottomShadow: Boolean = true
) {
    // The layout is kept as a lambda so the same content can go to ContentWithBottomShadow or be
    // called directly, depending on showBottomShadow.
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier
        ) {
            // This date card sends the same OnEditPaymentDateClicked event as
            // PaymentDateSummaryContent.
            paymentDateSummary?.let { summary ->
                LendingPaymentDateCard(
                    dateText = summary.paymentDateText,
                    daysFromToday = summary.daysFromToday,
                    onEditClicked = { onEvent(Event.OnEditPaymentDateClicked) },
                    labelText = summary.label.getText(),
                )
            }

            // The top padding applies even when no date card is drawn above it.
            LendingTotalPaymentCard(
                rows = section.rows,
                modifier = Modifier.padding(top = Dimensions.Spacers.medium),
                isLoading = section.isLoading,
                supportingText = section.supportingText
            )
        }
    }

    if (showBottomShadow) {
        ContentWithBottomShadow(content)
    } else {
        content()
    }
}

/**
 * The caller supplies the NestedScrollConnection, so the caller's connection takes part in the
 * calendar's vertical scrolling.
 */
@Composable
internal fun CalendarContent(
    section: LendingDrawUiState.Section.Calendar,
    onEvent: (LendingDrawViewModel.Event) -> Unit,
    collapseSliderOnScrollUp: NestedScrollConnection
) {
    ContentWithBottomShadow({
        // A chosen day is wrapped in OnDateSelected. OnScrolledToEnd is sent whenever the calendar
        // reports that its last month is visible, so it can arrive more than once.
        TalaCalendar.VerticalScrollable(
            state = section.calendarState,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Dimensions.Spacers.medium)
                .padding(bottom = Dimensions.Spacers.medium)
                .nestedScroll(collapseSliderOnScrollUp),
            scrollHintText = ResourceDisplayText(R.string.lending_payment_date_choose),
            onSelectDay = { onEvent(Event.OnDateSelected(it)) },
            firstDayOfWeek = section.firstDayOfWeek,
            showScrollHint = section.showScrollHint,
            onLastMonthVisible = { onEvent(Event.OnScrolledToEnd) }
        )
    })
}

/**
 * Draws the same payment date card as the breakdown section with the same edit event, but always
 * inside the bottom shadow.
 */
@Composable
internal fun PaymentDateSummaryContent(
    section: LendingDrawUiState.Section.PaymentDateSummary,
    onEvent: (LendingDrawViewModel.Event) -> Unit
) {
    ContentWithBottomShadow({
        LendingPaymentDateCard(
            dateText = section.paymentDateText,
            daysFromToday = section.daysFromToday,
            onEditClicked = { onEvent(Event.OnEditPaymentDateClicked) },
            labelText = section.label.getText(),
        )
    })
}
