/*
 * Renders the top part of an offer selection screen from a view state: an amount chooser, a
 * due-date chooser with a calendar button, and a list of amount details.
 * LpsOfferSelectionTopSection stacks these in one scrollable column and routes each section's
 * callbacks to fields of the ui actions object. The sections only read the view state and keep no
 * state of their own. Each chooser shows a slider when the ui model supplies a slider model and
 * falls back to a plain text value otherwise. The amount details give way to a placeholder while
 * the view state is loading.
 */
package co.fentetia.atlas.lps.presentation.offerselection.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionViewState
import co.fentetia.atlas.lps.presentation.offerselection.components.AmountsInformationComponent
import co.fentetia.atlas.lps.presentation.offerselection.components.AmountsInformationPlaceholderComponent
import co.fentetia.atlas.lps.presentation.offerselection.model.LpsOfferSelectionUiActions
import co.fentetia.calendar.domain.model.Day
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.components.slider.TalaSlider
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.utilities.isSameDate
import mx.com.tala.R

/**
 * Shows the amount label, then either a slider or a text value. Slider pre-selection events go to
 * onIsChangingAmount and final selections go to onAmountChanged, each with the Money of the chosen
 * item.
 */
@Composable
fun AmountSelectionSection(
    viewState: LpsOfferSelectionViewState,
    onAmountChanged: (Money) -> Unit,
    onIsChangingAmount: (Money) -> Unit,
    modifier: Modifier = Modifier,
) {

    val amounts = viewState.availableAmounts
    val uiModel = viewState.uiModel
    val amountInformation = uiModel.topInformation.amountInformation

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TalaText.LabelText(
            text = amountInformation,
            modifier = Modifier.debugTestTag("lps_offer_selection_chosen_amount_label"),
            textAlign = TextAlign.Center
        )
        // With an empty availableAmounts list neither the slider nor the text fallback appears, so
        // only the label is drawn.
        if (amounts.isNotEmpty()) {
            val amountSliderModel = uiModel.topInformation.amountSliderModel
            if (amountSliderModel != null) {
                // The min and max labels are the first and last entries of availableAmounts in
                // list order, formatted without decimals. For example, amounts [1000, 2500, 5000]
                // give labels built from 1000 and 5000. The callbacks are wrapped in remember
                // keyed on the incoming function, so the same lambda instance is passed to the
                // slider until the caller hands in a different callback.
                TalaSlider.Primary(
                    model = amountSliderModel,
                    modifier = Modifier
                        .padding(top = Dimensions.Spacers.sectionSpacing)
                        .debugTestTag("lps_offer_selection_amount_slider"),
                    onItemPreSelected = remember(onIsChangingAmount) {
                        { onIsChangingAmount(it) }
                    },
                    onItemSelected = remember(onAmountChanged) {
                        { onAmountChanged(it) }
                    },
                    minLabel = StringDisplayText(
                        if (amounts.isNotEmpty())
                            MoneyAmountFormatter.formatMoney(
                                amounts.first(),
                                MoneyAmountFormatPattern.WITHOUT_DECIMALS
                            )
                        else ""
                    ),
                    maxLabel = StringDisplayText(
                        if (amounts.isNotEmpty())
                            MoneyAmountFormatter.formatMoney(
                                amounts.last(),
                                MoneyAmountFormatPattern.WITHOUT_DECIMALS
                            )
                        else ""
                    ),
                    activeColor = TalaTheme.palette.orangePalette.orange50
                )
            } else {
                // Used when amounts exist but the ui model has no slider model, showing the
                // preformatted amount text instead.
                TalaText.BodyText(
                    text = uiModel.topInformation.amount,
                    modifier = Modifier
                        .padding(top = Dimensions.Spacers.sectionSpacing)
                        .debugTestTag("lps_offer_selection_amount_value")
                )
            }
        }
    }
}

/**
 * While isLoading is true only the placeholder is shown, and the given modifier is not passed to
 * it. Otherwise each entry of uiModel.amountsInformation becomes one row, spaced by itemSpacing.
 */
@Composable
fun AmountsInformationSection(
    viewState: LpsOfferSelectionViewState,
    modifier: Modifier = Modifier,
) {
    if (viewState.isLoading) {
        AmountsInformationPlaceholderComponent()
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.itemSpacing),
        ) {
            // The index makes each row's test tags distinct. For example, the third entry gets the
            // prefix "lps_offer_selection_amounts_info_2".
            viewState.uiModel.amountsInformation.forEachIndexed { index, amountInformation ->
                AmountsInformationComponent(
                    label = amountInformation.label,
                    value = amountInformation.value,
                    testTagPrefix = "lps_offer_selection_amounts_info_$index",
                    modifier = Modifier.fillMaxWidth(),
                    isDataInBold = amountInformation.areDataInBold
                )
            }
        }
    }
}

/**
 * Shows the due-date label, either a slider or a text value, and a calendar row that always
 * appears. The slider reports dates, which are turned into Day values from availableDays before
 * reaching onIsChangingDay or onDayChanged.
 */
@Composable
fun DueDateSelectionSection(
    viewState: LpsOfferSelectionViewState,
    onOpenCalendarView: () -> Unit,
    onDayChanged: (Day?) -> Unit,
    onIsChangingDay: (Day?) -> Unit,
    modifier: Modifier = Modifier
) {

    val uiModel = viewState.uiModel

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TalaText.LabelText(
            text = uiModel.topInformation.dueDateInformation,
            modifier = Modifier.debugTestTag("lps_offer_selection_due_date_label"),
            textAlign = TextAlign.Center
        )

        // A null availableDays is treated as an empty list. In that case every slider event
        // reports null, because no day can match.
        val days = viewState.availableDays?.days.orEmpty()
        val dueDateSliderModel = uiModel.topInformation.dueDateSliderModel

        if (dueDateSliderModel != null) {
            // days is part of each remember key, so the lambdas are rebuilt when the available
            // days change. Without it they would keep searching an outdated list.
            TalaSlider.Primary(
                model = dueDateSliderModel,
                modifier = Modifier
                    .padding(top = Dimensions.Spacers.sectionSpacing)
                    .debugTestTag("lps_offer_selection_due_date_slider"),
                // The selected date is mapped back to its available day, or null when none matches
                onItemPreSelected = remember(onIsChangingDay, days) {
                    {
                        onIsChangingDay(
                            days.firstOrNull { day ->
                                day.date.isSameDate(it)
                            }
                        )
                    }
                },
                onItemSelected = remember(onDayChanged, days) {
                    {
                        // If several available days share the same date, firstOrNull passes on the
                        // one that comes first in the list.
                        onDayChanged(
                            days.firstOrNull { day ->
                                day.date.isSameDate(it)
                            }
                        )
                    }
                },
                minLabel = StringDisplayText(
                    stringResource(R.string.lps_offer_selection_top_section_due_date_start_date_info)
                ),
                maxLabel = StringDisplayText(
                    stringResource(R.string.lps_offer_selection_top_section_due_date_end_date_info)
                ),
                activeColor = TalaTheme.palette.orangePalette.orange50
            )
        } else {
            // Used when the ui model has no due-date slider model, showing the preformatted
            // due-date text.
            TalaText.BodyText(
                text = uiModel.topInformation.dueDate,
                modifier = Modifier
                    .padding(top = Dimensions.Spacers.sectionSpacing)
                    .debugTestTag("lps_offer_selection_due_date_value")
            )
        }

        // This row is drawn in both the slider and the text case, so the calendar view can always
        // be opened.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so the icon is treated as decorative. The button text
            // next to it carries the action's meaning.
            Icon(
                painter = painterResource(R.drawable.ic_calendar_rebrand),
                contentDescription = null,
                tint = Palette.Orange.accent
            )

            TalaButtons.TextButton(
                text = StringDisplayText(uiModel.topInformation.calendarActionLabel),
                onClick = remember(onOpenCalendarView) {
                    { onOpenCalendarView() }
                },
                modifier = Modifier.debugTestTag(
                    "lps_offer_selection_view_calendar_button"
                ),
            )
        }
    }
}

/**
 * Lays out, from top to bottom, a close button at the end edge, the amount and due-date choosers,
 * a divider, and the amounts summary. It forwards the matching fields of uiActions to each
 * section.
 */
@Composable
fun LpsOfferSelectionTopSection(
    uiActions: LpsOfferSelectionUiActions,
    viewState: LpsOfferSelectionViewState,
    modifier: Modifier = Modifier
) {

    // The background is applied before verticalScroll, so it fills the section's own bounds while
    // the content scrolls inside it.
    Column(
        modifier = modifier
            .background(
                color = Palette.White.background,
                shape = RectangleShape
            )
            .verticalScroll(rememberScrollState())
    ) {
        // The close button is aligned to the end of the outer column, so it sits outside the
        // horizontally padded chooser column.
        TalaButtons.DefaultModifierIconButton(
            onClick = uiActions.onCloseScreen,
            size = TalaIconSize.Small,
            modifier = Modifier
                .align(Alignment.End)
                .padding(Dimensions.Spacers.itemSpacing)
                .debugTestTag("lps_offer_selection_close_button")
        )

        Column(modifier = Modifier.padding(horizontal = Dimensions.Spacers.horizontalPadding)) {
            // The slider's final selection is wired to onAmountConfirmed, while intermediate
            // pre-selections go to onIsChangingAmount.
            AmountSelectionSection(
                viewState = viewState,
                onAmountChanged = uiActions.onAmountConfirmed,
                modifier = Modifier.fillMaxWidth(),
                onIsChangingAmount = uiActions.onIsChangingAmount,
            )

            // This spacer has no content, so its size comes only from padding on all four sides.
            // Its height is therefore twice sectionSpacing.
            Spacer(modifier = Modifier.padding(Dimensions.Spacers.sectionSpacing))

            // Slider selections go to onDueDateSelectedBySlider, while the calendar button goes to
            // onOpenCalendarView.
            DueDateSelectionSection(
                viewState = viewState,
                onOpenCalendarView = uiActions.onOpenCalendarView,
                onDayChanged = uiActions.onDueDateSelectedBySlider,
                onIsChangingDay = uiActions.onIsChangingDueDate,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // Divider between the selection area and the amounts summary
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Palette.White.divider,
                    shape = RectangleShape
                )
                .padding(Dimensions.Spacers.dividerThickness)
        )

        // The summary gets its own padded column so it keeps both horizontal and vertical padding
        // below the full-width divider.
        Column(
            modifier = Modifier.padding(
                horizontal = Dimensions.Spacers.horizontalPadding,
                vertical = Dimensions.Spacers.verticalPadding,
            )
        ) {
            AmountsInformationSection(
                viewState = viewState,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Renders the whole top section at full size for a given view state, with emptyUiActions in place
 * of real handlers.
 */
@Composable
private fun LpsOfferSelectionTopSectionPreview(viewState: LpsOfferSelectionViewState) {
    // The section is wrapped in TalaComposeTheme so the theme values read by the sections have a
    // theme around them.
    TalaComposeTheme {
        LpsOfferSelectionTopSection(
            uiActions = LpsOfferSelectionUiActions.emptyUiActions,
            viewState = viewState,
            modifier = Modifier.fillMaxSize()
        )
    }
}
