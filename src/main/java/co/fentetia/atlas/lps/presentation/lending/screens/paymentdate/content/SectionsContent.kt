/*
 * Renders four sections of the lending payment date screen from their matching UI state sections.
 * Each composable reads only the section it is given and keeps no state of its own. User actions
 * are not handled here: each one becomes a LendingPaymentDateViewModel.Event passed to onEvent, so
 * the view model decides what happens next and sends back new section state.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.LendingPaymentDateUiState
import co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.LendingPaymentDateViewModel
import co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.components.LendingPaymentDateCard
import co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.components.LendingTotalPaymentCard
import co.fentetia.components.calendar2.TalaCalendar
import co.fentetia.components.content.ContentWithBottomShadowComponent
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

/**
 * Shows the amount label and section.value side by side with an optional edit button, spread to
 * opposite ends of the card's row and centred vertically.
 */
@Composable
fun AmountSummaryContent(
    section: LendingPaymentDateUiState.Section.AmountSummary,
    onEvent: (LendingPaymentDateViewModel.Event) -> Unit
) {
    Column(
        modifier = Modifier.padding(Dimensions.Spacers.Default)
    ) {
        TalaCard.Card {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Dimensions.Spacers.Default,
                        vertical = Dimensions.Spacers.Default
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    TalaText.Label(
                        text = stringResource(R.string.lending_payment_date_amount_label)
                    )
                    TalaText.Value(
                        text = section.value
                    )
                }

                // When canEdit is false no button is composed at all, so this section cannot emit
                // OnEditClicked.
                if (section.canEdit) {
                    TalaButtons.Button(
                        text = stringResource(R.string.lending_payment_date_edit),
                        onClick = {
                            onEvent(LendingPaymentDateViewModel.Event.OnEditClicked)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Wraps the date card in ContentWithBottomShadowComponent; a tap on the card is reported as
 * OnEditPaymentDateClicked, the same event BreakdownContent sends from its own copy of this card.
 */
@Composable
fun PaymentDateSummaryContent(
    section: LendingPaymentDateUiState.Section.PaymentDateSummary,
    onEvent: (LendingPaymentDateViewModel.Event) -> Unit
) {
    ContentWithBottomShadowComponent({
        LendingPaymentDateCard(
            text = section.value,
            amount = section.amount,
            onClick = {
                onEvent(LendingPaymentDateViewModel.Event.OnEditPaymentDateClicked)
            },
        )
    })
}

/**
 * Shows the calendar whose state, first weekday and week-number flag all come from the section. A
 * picked date is forwarded as OnDateSelected carrying that date, and reaching the end of the
 * scrollable dates sends OnScrolledToEnd.
 */
@Composable
fun CalendarContent(
    section: LendingPaymentDateUiState.Section.Calendar,
    onEvent: (LendingPaymentDateViewModel.Event) -> Unit,
    collapseSliderOnScrollUp: NestedScrollConnection
) {
    ContentWithBottomShadowComponent({
        TalaCalendar.Calendar(
            state = section.state,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Dimensions.Spacers.Default)
                .padding(bottom = Dimensions.Spacers.Default)
                .nestedScroll(collapseSliderOnScrollUp),
            bannerText = ResourceDisplayText(R.string.lending_payment_date_choose),
            hintText = ResourceDisplayText(R.string.lending_payment_date_scroll_for_more_dates),
            onSelectDate = { date -> onEvent(LendingPaymentDateViewModel.Event.OnDateSelected(date)) },
            firstDayOfWeek = section.firstDayOfWeek,
            showWeekNumbers = section.showWeekNumbers,
            onScrolledToEnd = {
                onEvent(LendingPaymentDateViewModel.Event.OnScrolledToEnd)
            }
        )
    })
}

/**
 * Shows the total payment card, preceded by the payment date card when a date summary is supplied.
 */
@Composable
fun BreakdownContent(
    section: LendingPaymentDateUiState.Section.Breakdown,
    paymentDateSummary: LendingPaymentDateUiState.Section.PaymentDateSummary?,
    onEvent: (LendingPaymentDateViewModel.Event) -> Unit
) {
    ContentWithBottomShadowComponent({
        Column {
            // A null summary leaves only the total card; a present one reuses the same click event
            // as PaymentDateSummaryContent.
            if (paymentDateSummary != null) {
                LendingPaymentDateCard(
                    text = paymentDateSummary.value,
                    amount = paymentDateSummary.amount,
                    onClick = {
                        onEvent(LendingPaymentDateViewModel.Event.OnEditPaymentDateClicked)
                    },
                )
            }

            // The top padding stays even when the date card above is absent.
            LendingTotalPaymentCard(
                total = section.total,
                modifier = Modifier.padding(top = Dimensions.Spacers.Default)
            )
        }
    })
}
