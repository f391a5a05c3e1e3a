/*
 * Draws the lending draw screen in Compose as a column with an amount section on top, an expanding
 * bottom section and a continue button. User actions become Event values that pass through one
 * onEvent lambda to viewModel.onEvent. One-shot Effect values from viewModel.effects are turned
 * into the caller's close, forward-navigation and error callbacks. The loaded state chooses which
 * top and bottom section to show, and each area animates between sections keyed by the section's
 * sectionKey() string. LendingBodyContent wraps the body and receives the loading flag and the
 * close-button handler.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawUiState.Section
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModel.Effect
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModel.Event
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModel.UiState
import co.fentetia.atlas.lps.presentation.lending.screens.draw.components.AmountSliderCard
import co.fentetia.atlas.lps.presentation.lending.screens.draw.content.AmountSummaryContent
import co.fentetia.atlas.lps.presentation.lending.screens.draw.content.BreakdownContent
import co.fentetia.atlas.lps.presentation.lending.screens.draw.content.CalendarContent
import co.fentetia.atlas.lps.presentation.lending.screens.draw.content.PaymentDateSummaryContent
import co.fentetia.atlas.lps.presentation.lending.screens.shared.components.ContinueButton
import co.fentetia.atlas.lps.presentation.lending.screens.shared.components.LendingBodyContent
import co.fentetia.atlas.lps.presentation.lending.screens.shared.components.LendingExpandingSectionContent
import co.fentetia.atlas.lps.presentation.lending.screens.shared.components.rememberCollapseSliderOnScrollUp
import co.fentetia.atlas.lps.presentation.lending.screens.shared.components.rememberStateValue
import co.fentetia.m3.theme.util.collectAsEffect

import androidx.lifecycle.compose.collectAsStateWithLifecycle

import java.util.Date

@Composable
fun LendingDrawScreen(
    viewModel: LendingDrawViewModel,
    onClose: () -> Unit,
    onNavigateForward: (Date) -> Unit,
    onShowActionableError: (error: Throwable?, reloadAction: () -> Unit) -> Unit
) {
    // System back does not close the screen directly. It sends OnNavigateBack, and the screen only
    // closes if the view model then emits an effect.
    BackHandler {
        viewModel.onEvent(Event.OnNavigateBack)
    }

    // Both NavigateBack and Close end in onClose, so the host cannot tell them apart.
    viewModel.effects.collectAsEffect(null) { effect ->
        when (effect) {
            is Effect.NavigateBack -> {
                onClose.invoke()
            }
            is Effect.Close -> {
                onClose.invoke()
            }
            is Effect.NavigateForward -> {
                // The forward callback gets only the date carried by the effect. Any other chosen
                // values stay in the view model.
                onNavigateForward.invoke(effect.selectedDate)
            }
            is Effect.ShowActionableError -> {
                onShowActionableError.invoke(effect.error, effect.reloadAction)
            }
        }
    }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes made in the background show up when the screen becomes visible again.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    BodyContent(state = state) { event ->
        viewModel.onEvent(event)
    }
}

@Composable
private fun BodyContent(
    state: UiState,
    onEvent: (event: Event) -> Unit
) {
    LendingBodyContent(
        isLoading = state.isLoading,
        onCloseClicked = { onEvent(Event.OnCloseClicked) }
    ) { paddingValues ->
        when (state) {
            is UiState.Loaded -> {
                // Only the Loaded state draws content. Empty and any other state leave the body
                // blank inside the LendingBodyContent container.
                LoadedContent(
                    data = state.data,
                    paddingValues = paddingValues,
                    onEvent = onEvent
                )
            }
            is UiState.Empty -> Unit
            else -> Unit
        }
    }
}

@Composable
private fun LoadedContent(
    data: LendingDrawUiState,
    paddingValues: PaddingValues,
    onEvent: (event: Event) -> Unit
) {
    // Top section shows the amount slider, or the amount summary when there is no slider.
    val topHeaderState = data.amountSlider ?: data.amountSummary
    // Bottom section shows the first present of these states.
    val bottomHeaderState = data.calendar ?: data.breakdown ?: data.paymentDateSummary

    // The top and bottom choice above reads the data fields directly. The per-section values
    // handed to the children come through rememberStateValue, and each child null-checks its value
    // before drawing.
    val amountSliderState = rememberStateValue(data.amountSlider)
    val amountSummaryState = rememberStateValue(data.amountSummary)
    val calendarState = rememberStateValue(data.calendar)
    val breakdownState = rememberStateValue(data.breakdown)
    val paymentDateSummaryState = rememberStateValue(data.paymentDateSummary)

    // The nested scroll connection is built here and passed only to CalendarContent. Its callback
    // turns an upward calendar scroll into OnCalendarScrolledUp, so the view model decides what
    // changes.
    val collapseSliderOnScrollUp = rememberCollapseSliderOnScrollUp {
        onEvent(Event.OnCalendarScrolledUp)
    }

    // Child order sets the vertical layout: top section, then the expanding section, then the
    // button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues = paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopSectionContent(
            topHeaderState = topHeaderState,
            amountSliderState = amountSliderState,
            amountSummaryState = amountSummaryState,
            onEvent = onEvent
        )

        // The Column's own scope is passed along because LendingExpandingSectionContent is an
        // extension on ColumnScope and is called from outside the Column lambda.
        ExpandingSectionContent(
            columnScope = this,
            bottomHeaderState = bottomHeaderState,
            calendarState = calendarState,
            breakdownState = breakdownState,
            paymentDateSummaryState = paymentDateSummaryState,
            collapseSliderOnScrollUp = collapseSliderOnScrollUp,
            onEvent = onEvent
        )

        // The button always sends OnContinueClicked, whichever sections are shown. Whether that
        // leads to NavigateForward is up to the view model.
        ContinueButton { onEvent(Event.OnContinueClicked) }
    }
}

@Composable
private fun TopSectionContent(
    topHeaderState: Section?,
    amountSliderState: Section.AmountSlider?,
    amountSummaryState: Section.AmountSummary?,
    onEvent: (event: Event) -> Unit,
) {
    // The target is the key string, not the section object. A fade runs only when the key changes,
    // not when the values inside the same section change. A null key falls to the else branch and
    // shows nothing.
    AnimatedContent(
        targetState = topHeaderState?.sectionKey(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "top_section"
    ) { state ->
        when (state) {
            "amount_slider" -> {
                // Each branch draws only if its remembered value is non-null. A matching key with
                // a null value renders an empty slot.
                amountSliderState?.let { data ->
                    AmountSliderCard(
                        uiModel = data.sliderModel,
                        onAmountPreSelected = { amount -> onEvent(Event.OnAmountPreSelected(amount = amount)) },
                        onAmountSelected = { amount -> onEvent(Event.OnAmountSelected(amount = amount)) },
                    )
                }
            }
            "amount_summary" -> {
                amountSummaryState?.let { data ->
                    AmountSummaryContent(
                        section = data,
                        onEvent = onEvent
                    )
                }
            }
            else -> Unit
        }
    }
}

@Composable
private fun ExpandingSectionContent(
    columnScope: ColumnScope,
    bottomHeaderState: Section?,
    calendarState: Section.Calendar?,
    breakdownState: Section.Breakdown?,
    paymentDateSummaryState: Section.PaymentDateSummary?,
    collapseSliderOnScrollUp: NestedScrollConnection,
    onEvent: (event: Event) -> Unit,
) {
    // Like the top section, the bottom area switches content by key string. A null
    // bottomHeaderState gives a null sectionTypeId and matches no branch.
    columnScope.LendingExpandingSectionContent(
        sectionTypeId = bottomHeaderState?.sectionKey(),
        label = "paymentdate_expanding_section"
    ) { state ->
        when (state) {
            "calendar" -> {
                calendarState?.let { data ->
                    CalendarContent(
                        section = data,
                        onEvent = onEvent,
                        collapseSliderOnScrollUp = collapseSliderOnScrollUp
                    )
                }
            }
            "payment_date_summary" -> {
                paymentDateSummaryState?.let { data ->
                    PaymentDateSummaryContent(
                        section = data,
                        onEvent = onEvent
                    )
                }
            }
            "breakdown" -> {
                // Breakdown also receives the payment date summary. For example, if calendar is
                // null and both breakdown and paymentDateSummary are set, the bottom shows
                // breakdown, and the summary reaches the screen only as this argument.
                breakdownState?.let { data ->
                    BreakdownContent(
                        section = data,
                        paymentDateSummary = paymentDateSummaryState,
                        onEvent = onEvent
                    )
                }
            }
            else -> Unit
        }
    }
}

/**
 * Renders BodyContent for any given state with events discarded, so no view model is needed.
 */
@Composable
private fun BodyContentPreview(state: UiState) {
    BodyContent(
        state = state,
        onEvent = {}
    )
}
