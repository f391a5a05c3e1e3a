/*
 * Renders a bottom sheet in which a payment due date is picked from a calendar, the projected
 * total for that date is shown, and the choice is confirmed. The main composable keeps local
 * copies of the formatted amount, the selected day and the calendar days, seeded from the view
 * state. The middle section's day taps change those copies and report the day through the UI
 * actions, the top section's close button restores them, and the pinned bottom bar displays them
 * with the confirm button. The sheet's height stays between 40% and 80% of the screen height, and
 * only the body above the bottom bar scrolls.
 */
package co.fentetia.atlas.lps.presentation.offerselection.content

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionViewState
import co.fentetia.atlas.lps.presentation.offerselection.model.LpsOfferSelectionUiActions
import co.fentetia.calendar.domain.model.Day
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.components.calendar.TalaCalendarComponent
import co.fentetia.components.calendar.model.AvailableDaysState
import co.fentetia.components.modifier.ConsumeUpwardOverscrollNestedScrollConnection
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.utilities.formatWith
import co.fentetia.utilities.isSameDate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import mx.com.tala.R

/**
 * Wraps the sheet in TalaTheme and supplies emptyUiActions, so it can be rendered without real
 * callbacks.
 */
@Composable
private fun LpsOfferSelectionBottomSheetContentPreview(
    viewState: LpsOfferSelectionViewState,
) =
    TalaTheme {
        LpsOfferSelectionBottomSheetContent(
            viewState,
            LpsOfferSelectionUiActions.emptyUiActions,
            Modifier.fillMaxWidth(),
        )
    }

/**
 * Owns the sheet's editable selection state and passes it to the three sections. Local edits live
 * only in this composition: they are replaced whenever a different viewState instance arrives, and
 * only the chosen day and the button clicks leave through uiActions.
 */
@Composable
fun LpsOfferSelectionBottomSheetContent(
    viewState: LpsOfferSelectionViewState,
    uiActions: LpsOfferSelectionUiActions,
    modifier: Modifier = Modifier,
) {
    // Keying remember on viewState drops any local pick and reseeds from the new state whenever
    // the parent emits a different view state. The amount is held already formatted, because it is
    // passed straight to the bottom section as display text.
    var amount by remember(viewState) { mutableStateOf(viewState.uiModel.totalAmount) }
    var selectedDay by remember(viewState) { mutableStateOf(viewState.selectedDay) }
    // A null availableDays gives an empty list, so the calendar is built with no days in it.
    var days by remember(viewState) { mutableStateOf(viewState.availableDays?.days ?: emptyList()) }

    val state = rememberScrollState()
    // The handler reports a consumed delta of 0f, so the bottom bar becomes a vertical scroll
    // target that never moves anything itself.
    val bottomBarGestureScrollableState = rememberScrollableState { 0f }
    val configuration = LocalConfiguration.current
    // screenHeightDp is in dp, so the bounds below are dp too. For example, an 800dp screen gives
    // a minimum of 320dp and a maximum of 640dp.
    val screenHeight = configuration.screenHeightDp.toFloat()
    val bottomSheetMinHeight = screenHeight * 0.4f
    val bottomSheetMaxHeight = screenHeight * 0.8f

    // The nested-scroll connection is attached to the whole scaffold, so both the body's
    // verticalScroll and the bottom bar's scrollable are its descendants.
    Scaffold(
        modifier =
            modifier
                .nestedScroll(ConsumeUpwardOverscrollNestedScrollConnection)
                .heightIn(min = bottomSheetMinHeight.dp, max = bottomSheetMaxHeight.dp),
        bottomBar = {
            LpsOfferSelectionBottomSheetBottomSection(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .scrollable(bottomBarGestureScrollableState, Orientation.Vertical)
                        .background(Palette.White.base, RectangleShape)
                        .padding(
                            start = Dimensions.Spacers.large,
                            end = Dimensions.Spacers.large,
                            bottom = Dimensions.Spacers.xxLarge,
                        ),
                selectedDateLabel = viewState.uiModel.bottomInformation.calendarPaymentDateLabel,
                selectedAmountLabel = viewState.uiModel.bottomInformation.calendarPaymentAmountLabel,
                paymentInfoLabel = viewState.uiModel.bottomInformation.calendarPaymentInfoLabel,
                selectedDayFormatted =
                    selectedDay?.date?.formatWith(
                        viewState.uiModel.bottomInformation.calendarDateFormat,
                    ) ?: "",
                totalAmountFormatted = amount,
                confirmButtonText = viewState.uiModel.bottomInformation.calendarCtaText,
                showPaymentInfoInline = viewState.uiModel.bottomInformation.showPaymentInfoInline,
                onConfirmDateSelected =
                    remember(uiActions) {
                        {
                            // Confirm passes no arguments, so the chosen day reaches uiActions
                            // only through the earlier onDueDateSelectedByCalendar call.
                            uiActions.onBottomSheetConfirmButtonClicked()
                        }
                    },
            )
        },
        containerColor = Palette.White.base,
    ) { scaffoldPaddingValues ->
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(state)
                .padding(scaffoldPaddingValues)
                .padding(horizontal = Dimensions.Spacers.large),
        ) {
            // The close lambda is rebuilt only when viewState or uiActions change. It reads and
            // writes the delegated state at call time, so it always sees the latest local values.
            LpsOfferSelectionBottomSheetTopSection(
                modifier = Modifier.fillMaxWidth(),
                viewState = viewState,
                onClose =
                    remember(viewState, uiActions) {
                        {
                            // Restores the initial amount, day and calendar selection before closing
                            amount = viewState.uiModel.totalAmount
                            // The values are reset here rather than left to remember, because if
                            // the parent keeps the same viewState after closing, the remember keys
                            // do not change and the stale local pick would remain on screen.
                            selectedDay = viewState.selectedDay
                            days = viewState.availableDays?.days ?: emptyList()
                            // The callback runs last, after the local selection has been restored.
                            uiActions.onBottomSheetCloseButtonClicked()
                        }
                    },
            )

            // Tapping a day updates the calendar, reports the day upward and recomputes the
            // displayed total, in that order.
            LpsOfferSelectionBottomSheetMiddleSection(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Dimensions.Spacers.small),
                onSelectDay =
                    remember(viewState, uiActions) {
                        {
                            // Marks only the chosen day as selected and shows the projected total for it
                            days =
                                days.map { day -> day.copy(isSelected = day.date.isSameDate(it.date)) }
                            // For days dated the 5th, 10th and 15th, tapping the 10th leaves only
                            // the 10th with isSelected true on the line above, and the tapped day
                            // then becomes selectedDay.
                            selectedDay = it
                            // selectedDay was just set to the tapped day, so this reports the same
                            // day that was tapped.
                            uiActions.onDueDateSelectedByCalendar(selectedDay)
                            // The total comes from the projected fee whose date matches the tapped
                            // day. first throws if projectedFees has no entry for a selectable
                            // date, so every calendar day needs a matching fee. The result is
                            // formatted without decimals.
                            amount =
                                MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                                    money =
                                        viewState.projectedFees
                                            .first { fee -> it.date.isSameDate(fee.date) }
                                            .totalBalance,
                                    pattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS,
                                )
                        }
                    },
                days = days.toImmutableList(),
                calendarDescription =
                    viewState.uiModel.topInformation.calendarDescription,
            )
        }
    }
}

/**
 * Overlays a centred title across the full width with a small close button pinned to the top-end
 * corner of the same Box.
 */
@Composable
fun LpsOfferSelectionBottomSheetTopSection(
    viewState: LpsOfferSelectionViewState,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        TalaText.OverlineText(
            text = viewState.uiModel.topInformation.calendarTitle,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .debugTestTag("lps_offer_selection_bottom_sheet_title"),
            textAlign = TextAlign.Center,
        )

        TalaButtons.DefaultModifierIconButton(
            onClick = onClose,
            size = TalaIconSize.XSmall,
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .debugTestTag("lps_offer_selection_bottom_sheet_close_button"),
        )
    }
}

/**
 * Shows the description text above the calendar. The calendar receives the days as given, so any
 * selection marking must already be set by the caller.
 */
@Composable
fun LpsOfferSelectionBottomSheetMiddleSection(
    calendarDescription: String,
    days: ImmutableList<Day>,
    onSelectDay: (Day) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = Dimensions.Spacers.large),
    ) {
        TalaText.Text(
            modifier =
                Modifier
                    .padding(vertical = Dimensions.Spacers.small)
                    .debugTestTag("lps_offer_selection_bottom_sheet_selection_calendar_description"),
            text = calendarDescription,
        )

        // Wrapping onSelectDay in remember keyed on it keeps the calendar's callback instance
        // stable until the caller passes a new lambda.
        TalaCalendarComponent(
            modifier = Modifier.padding(top = Dimensions.Spacers.small).debugTestTag("lps_offer_selection_bottom_sheet_selection_calendar"),
            availableDays =
                AvailableDaysState(
                    days = days,
                ),
            onSelectDay =
                remember(onSelectDay) {
                    { selectedDay -> onSelectDay(selectedDay) }
                },
        )
    }
}

/**
 * Shows the chosen date and amount in one of two layouts, followed by a spacer and a full-width
 * confirm button.
 */
@Composable
fun LpsOfferSelectionBottomSheetBottomSection(
    selectedDateLabel: String,
    selectedAmountLabel: String,
    paymentInfoLabel: String,
    selectedDayFormatted: String,
    totalAmountFormatted: String,
    confirmButtonText: String,
    showPaymentInfoInline: Boolean,
    onConfirmDateSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The inline layout puts everything in one overline sentence, while the other layout shows
        // separate label and value rows.
        if (showPaymentInfoInline) {
            // The text is paymentInfoLabel, a space, and then the string resource filled with the
            // formatted date and amount. When no day is selected, the date argument is an empty
            // string.
            TalaText.OverlineText(
                text =
                    "$paymentInfoLabel ${
                        stringResource(
                            R.string.lps_offer_selection_bottom_sheet_payment_info_inline_temp,
                            selectedDayFormatted,
                            totalAmountFormatted,
                        )
                    }",
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(
                            colorResource(R.color.white_500),
                            RectangleShape,
                        ).padding(
                            horizontal = Dimensions.Spacers.small,
                            vertical = Dimensions.Spacers.medium,
                        ).debugTestTag("lps_offer_selection_bottom_sheet_payment_info"),
            )
        } else {
            // The date and amount labels are passed through to the two-row layout, while
            // paymentInfoLabel is used only by the inline layout.
            LpsOfferSelectionBottomSheetBottomSectionContent(
                selectedDayLabel = selectedDateLabel,
                selectedAmountLabel = selectedAmountLabel,
                selectedDayFormatted = selectedDayFormatted,
                totalAmountFormatted = totalAmountFormatted,
            )
        }

        // The spacer separates the information block from the confirm button in both layouts.
        Spacer(modifier = Modifier.height(Dimensions.Spacers.xxLarge))

        TalaButtons.LabeledButton(
            text = StringDisplayText(confirmButtonText),
            onClick = onConfirmDateSelected,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .debugTestTag("lps_offer_selection_bottom_sheet_confirm_button"),
        )
    }
}

/**
 * Lays out two label-value rows on a shaded, padded background. SpaceBetween pushes each label to
 * the start edge and each value to the end edge.
 */
@Composable
fun LpsOfferSelectionBottomSheetBottomSectionContent(
    selectedDayLabel: String,
    selectedAmountLabel: String,
    selectedDayFormatted: String,
    totalAmountFormatted: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    colorResource(R.color.white_500),
                    RectangleShape,
                ).padding(Dimensions.Spacers.xLarge),
    ) {
        // This row pairs the date label with the formatted date, which can be empty.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TalaText.LabelText(
                text = selectedDayLabel,
                modifier =
                    Modifier.debugTestTag(
                        "lps_offer_selection_bottom_sheet_selected_payment_date_label",
                    ),
            )

            TalaText.LabelText(
                text = selectedDayFormatted,
                modifier =
                    Modifier.debugTestTag(
                        "lps_offer_selection_bottom_sheet_selected_payment_date_value",
                    ),
            )
        }

        Spacer(modifier = Modifier.height(Dimensions.Spacers.large))

        // This row pairs the amount label with the formatted total, using the larger subtitle
        // style.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TalaText.SubtitleText(
                text = selectedAmountLabel,
                modifier =
                    Modifier
                        .debugTestTag("lps_offer_selection_bottom_sheet_selected_total_payment_label"),
            )

            TalaText.SubtitleText(
                text = totalAmountFormatted,
                modifier =
                    Modifier
                        .debugTestTag("lps_offer_selection_bottom_sheet_selected_total_payment_value"),
            )
        }
    }
}
