package co.fentetia.atlas.lps.presentation.lending.screens.installments.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.res.stringResource
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawUiState
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModel
import co.fentetia.atlas.lps.presentation.lending.screens.draw.components.AmountSliderCard
import co.fentetia.atlas.lps.presentation.lending.screens.draw.content.AmountSummaryContent
import co.fentetia.atlas.lps.presentation.lending.screens.draw.content.BreakdownContent
import co.fentetia.atlas.lps.presentation.lending.screens.draw.content.CalendarContent
import co.fentetia.atlas.lps.presentation.lending.screens.draw.content.PaymentDateSummaryContent
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsSection
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsViewModel.Event
import co.fentetia.atlas.lps.presentation.lending.screens.installments.sections.CadenceSelectionSection
import co.fentetia.atlas.lps.presentation.lending.screens.installments.sections.PaymentPlanSection
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.text
import mx.com.tala.R

/*
 * The installments screen's sections, drawn by the draw screen's section composables: each installments section is
 * handed on as the draw section of the same shape, and the draw events that those composables send come back as
 * the installments events of the same meaning.
 */

private fun drawEvents(onEvent: (Event) -> Unit): (LendingDrawViewModel.Event) -> Unit = { event ->
    when (event) {
        is LendingDrawViewModel.Event.OnEditAmountClicked -> onEvent(Event.OnEditAmountClicked)
        is LendingDrawViewModel.Event.OnEditPaymentDateClicked -> onEvent(Event.OnEditDateClicked)
        is LendingDrawViewModel.Event.OnDateSelected -> onEvent(Event.OnDateSelected(event.date))
        is LendingDrawViewModel.Event.OnScrolledToEnd -> onEvent(Event.OnScrolledToEnd)
        else -> Unit
    }
}

private fun LendingInstallmentsSection.PaymentDateSummary.asDraw() =
    LendingDrawUiState.Section.PaymentDateSummary(paymentDateText, daysFromToday, label)

/** The amount slider, or the chosen amount with its edit button. */
@Composable
internal fun topSectionContent(
    topSection: LendingInstallmentsSection?,
    amountSlider: LendingInstallmentsSection.AmountSlider?,
    amountSummary: LendingInstallmentsSection.AmountSummary?,
    onEvent: (Event) -> Unit,
) {
    when (topSection) {
        is LendingInstallmentsSection.AmountSlider -> amountSlider?.let {
            AmountSliderCard(
                uiModel = it.sliderModel,
                onAmountPreSelected = { amount -> onEvent(Event.OnAmountPreSelected(amount)) },
                onAmountSelected = { amount -> onEvent(Event.OnAmountSelected(amount)) },
            )
        }
        is LendingInstallmentsSection.AmountSummary -> amountSummary?.let {
            AmountSummaryContent(LendingDrawUiState.Section.AmountSummary(it.amountText, it.showEditButton), drawEvents(onEvent))
        }
        else -> Unit
    }
}

/** The confirmed cadence with its edit button, shown while the screen holds one. */
@Composable
internal fun cadenceSummaryContent(
    current: LendingInstallmentsSection.CadenceSummary?,
    lastKnown: LendingInstallmentsSection.CadenceSummary?,
    onEvent: (Event) -> Unit,
) {
    val summary = if (current != null) lastKnown else null
    summary?.let {
        TalaCard.Card(modifier = Modifier.padding(horizontal = Dimensions.Spacers.cardPadding)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(Dimensions.Spacers.cardPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                TalaText.OverlineText(text = it.cadenceText.text)
                TalaButtons.IconTextButton(
                    text = stringResource(R.string.lending_payment_date_edit),
                    onClick = { onEvent(Event.OnEditCadenceClicked) },
                )
            }
        }
    }
}

/** The payment plan's options under the chosen date. */
@Composable
internal fun paymentPlanContent(
    section: LendingInstallmentsSection.PaymentPlan?,
    paymentDateSummary: LendingInstallmentsSection.PaymentDateSummary?,
    onEvent: (Event) -> Unit,
) {
    section?.let { PaymentPlanSection(it, paymentDateSummary, onEvent) }
}

/** The breakdown under the chosen date, with the chosen plan and its edit button. */
@Composable
internal fun installmentsBreakdownContent(
    section: LendingInstallmentsSection.Breakdown?,
    paymentDateSummary: LendingInstallmentsSection.PaymentDateSummary?,
    paymentPlanSummary: LendingInstallmentsSection.PaymentPlanSummary?,
    onEvent: (Event) -> Unit,
) {
    section ?: return
    Column {
        paymentPlanSummary?.let { plan ->
            TalaCard.Card(modifier = Modifier.padding(horizontal = Dimensions.Spacers.cardPadding)) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(Dimensions.Spacers.cardPadding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Column {
                        TalaText.OverlineText(text = plan.amountText.text)
                        TalaText.LabelText(text = plan.frequencyText.text)
                        TalaText.LabelText(text = "${plan.paymentsQuantity.text} ${plan.paymentsLabel.text}")
                    }
                    TalaButtons.IconTextButton(
                        text = stringResource(R.string.lending_payment_date_edit),
                        onClick = { onEvent(Event.OnEditPlanClicked) },
                    )
                }
            }
        }
        BreakdownContent(
            LendingDrawUiState.Section.Breakdown(section.rows, section.isLoading, section.supportingText),
            paymentDateSummary?.asDraw(),
            drawEvents(onEvent),
        )
    }
}

@Composable
internal fun installmentsCalendarContent(
    section: LendingInstallmentsSection.Calendar?,
    collapseSliderOnScrollUp: NestedScrollConnection,
    onEvent: (Event) -> Unit,
) {
    section ?: return
    CalendarContent(
        LendingDrawUiState.Section.Calendar(section.calendarState, section.showScrollHint, section.firstDayOfWeek, section.isLoading),
        drawEvents(onEvent),
        collapseSliderOnScrollUp,
    )
}

@Composable
internal fun installmentsCadenceContent(
    section: LendingInstallmentsSection.CadenceSelection?,
    onEvent: (Event) -> Unit,
) {
    section?.let { CadenceSelectionSection(it, onEvent) }
}

@Composable
internal fun paymentDateSummaryContent(
    section: LendingInstallmentsSection.PaymentDateSummary?,
    onEvent: (Event) -> Unit,
) {
    section?.let { PaymentDateSummaryContent(it.asDraw(), drawEvents(onEvent)) }
}
