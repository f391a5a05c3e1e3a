/*
 * Draws the payment-plan frequency step from a ready-made PaymentPlanFrequencyUiState, and every
 * tap is reported through one onEvent callback. PaymentFrequencyContent stacks a header block, a
 * row of frequency buttons, the option cards for the selected frequency and, once a frequency is
 * selected, a due-date row with an edit button. Which button and card are highlighted comes only
 * from the isSelected flags in the state. The composables keep no state of their own beyond
 * remembered lambdas and a derived option list. Three fixed states at the bottom drive the
 * previews for no selection, a selected frequency and a selected option.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.components.tag.TalaTag
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.tag.TagStyle
import co.fentetia.m3.theme.models.DescriptiveCardModel
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.payment.plans.domain.models.PaymentPlanFrequency
import co.fentetia.payment.plans.domain.models.PlanOption
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentFrequencyItem
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentFrequencyOption
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiActions
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiState
import java.util.Date
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import mx.com.tala.R

/**
 * Root of the screen and the only entry point that takes the full state. The outer modifier is
 * applied here only; children get a fresh Modifier. The onEvent default does nothing, which lets
 * the previews call this without a handler.
 */
@Composable
internal fun PaymentFrequencyContent(
    state: PaymentPlanFrequencyUiState,
    modifier: Modifier = Modifier,
    onEvent: (PaymentPlanFrequencyUiActions.UiAction) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(talaSpacerDimensions.extraLarge)
            .verticalScroll(rememberScrollState()),
    ) {
        // The plain Modifier is passed, so the caller's modifier affects only the outer Column,
        // not this header block.
        PaymentFrequencyInformation(state, Modifier)
        // The list of frequency items goes down unchanged with onEvent; the buttons and option
        // cards build their own UiAction values from it.
        PaymentFrequencyContainer(state.frequency, Modifier, onEvent)

        // Pushes the due date section to the bottom
        Spacer(modifier = Modifier.weight(1f))

        // Only isFrequencySelected gates the due-date row; isFrequencyOptionSelected is not read
        // anywhere in this file.
        if (state.isFrequencySelected) {
            // remember(onEvent) keeps one lambda instance for as long as the same onEvent is
            // passed, so recomposing the parent does not hand the edit button a new callback each
            // time.
            DueDateSection(
                text = state.firstPaymentDate.getText(),
                onEditClick = remember(onEvent) {
                    { onEvent(PaymentPlanFrequencyUiActions.UiAction.OnChangeDueDateClicked) }
                },
            )
        }
    }
}

/**
 * Static header of the screen: a flag tag, the first-payment title, the first-payment amount and
 * the frequency section heading. It reads only firstPaymentTitle and firstPaymentAmount from the
 * state; both are display texts turned into strings with getText().
 */
@Composable
private fun PaymentFrequencyInformation(
    uiState: PaymentPlanFrequencyUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Red banner about the configured due date
        TalaTag.Secondary(
            TagStyle.Flag,
            stringResource(R.string.payment_plans_red_banner_text),
        )

        // The spacers between header items go small, small, medium, medium, so the last gap before
        // the frequency buttons is wider.
        TalaSpacer.SmallSpacer()

        // Title
        TalaText.Header2Text(
            uiState.firstPaymentTitle.getText(),
            Modifier.debugTestTag("paymentFrequencyScreen_dueDateTitle"),
        )

        TalaSpacer.SmallSpacer()

        // Price of commitment
        TalaText.Header1Text(
            uiState.firstPaymentAmount.getText(),
            Modifier.debugTestTag("paymentFrequencyScreen_dueAmount"),
        )

        TalaSpacer.MediumSpacer()

        // Frequency section title
        TalaText.Header2Text(stringResource(R.string.payment_plans_frequency_title))

        TalaSpacer.MediumSpacer()
    }
}

/**
 * Heading plus one row with the date text and an edit button. It has no state of its own; the
 * caller decides whether it is shown and what the click does.
 */
@Composable
private fun DueDateSection(
    text: String,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Title
        TalaText.Header2Text(stringResource(R.string.payment_plans_due_date_header))

        // SpaceBetween with full width puts the date text at the start edge and the button at the
        // end edge, both centred vertically.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TalaText.Body2Text(text)
            // button to edit the date
            TalaButtons.SecondaryButton(
                ResourceDisplayText(R.string.payment_plans_edit_due_date_button),
                onEditClick,
                Modifier.debugTestTag("paymentFrequencyScreen_editDueDateButton"),
            )
        }
    }
}

/**
 * One button per frequency item in a single row, followed by the option cards of whichever item is
 * selected. The row is not scrollable and each button takes weight(1f), so all buttons get equal
 * widths and share the row however many items there are.
 */
@Composable
private fun PaymentFrequencyContainer(
    items: ImmutableList<PaymentFrequencyItem>,
    modifier: Modifier = Modifier,
    onEvent: (PaymentPlanFrequencyUiActions.UiAction) -> Unit,
) {
    // The row and the options share one surface, so the cards sit on the same background as the
    // buttons.
    TalaSurface.screenSurface(modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(talaSpacerDimensions.medium),
            ) {
                // Every button receives the same onEvent; the button itself wraps its frequency
                // into OnFrequencySelected, so this loop has no per-item callback to build.
                items.forEach { item ->
                    PaymentFrequencyButton(
                        frequency = item.paymentFrequency,
                        text = item.text.getText(),
                        modifier = Modifier.weight(1f),
                        isSelected = item.isSelected,
                        onClick = onEvent,
                    )
                }
            }
            // The whole item list is passed, not just the selected item; OptionsContainer finds
            // the selection itself.
            OptionsContainer(
                items = items,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * Shows the option cards of the selected frequency, or nothing at all when no item is selected.
 * When a selected item has an empty option list, the heading still appears with no cards under it.
 */
@Composable
private fun OptionsContainer(
    items: ImmutableList<PaymentFrequencyItem>,
    onEvent: (PaymentPlanFrequencyUiActions.UiAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Options of the currently selected frequency, if any
    val options = remember(items) {
        // Only the first selected item counts, so if several items were flagged, the later ones
        // are ignored. The result is kept with remember(items) and recomputed only when a
        // different list is passed. Example: in frequencySelectedUiState the bi-weekly item is the
        // first with isSelected, so its three cards are returned. In noSelectionUiState none is
        // selected, so the result is null.
        items.firstOrNull { it.isSelected }?.paymentFrequencyOptions
    }
    // A null result means no frequency is selected, and the whole block, heading included, is
    // skipped.
    if (options != null) {
        Column(
            modifier = modifier.padding(vertical = talaSpacerDimensions.large),
            verticalArrangement = Arrangement.spacedBy(talaSpacerDimensions.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The heading is given full width and Start alignment so it stays left-aligned while
            // the Column centres its other children.
            TalaText.Header2Text(
                stringResource(R.string.payment_plans_frequency_choose),
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start),
            )
            // Each card gets its own remembered lambda, keyed on onEvent and the option, so a
            // card's callback changes only when its option or the handler changes. The event
            // carries option.option, the PlanOption inside the card model, not the card itself.
            options.forEach { option ->
                val onFrequencyOptionClicked = remember(onEvent, option) {
                    { onEvent(PaymentPlanFrequencyUiActions.UiAction.OnFrequencyOptionSelected(option.option)) }
                }
                // Every card carries the same test tag, so a test finds them as a group rather
                // than one by one.
                PaymentFrequencyOptionCard(
                    option = option,
                    modifier = Modifier
                        .debugTestTag("paymentFrequencyScreen_optionCard")
                        .padding(horizontal = Dimensions.Spacers.medium),
                    onClick = onFrequencyOptionClicked,
                )
            }
        }
    }
}

/**
 * Frequency toggle button; highlighting is chosen only by isSelected. Selected uses the dark
 * orange border and light orange fill, unselected the primary text colour border and white fill.
 * The click is remembered per onClick and frequency, and always sends
 * OnFrequencySelected(frequency), even when the button is already selected.
 */
@Composable
private fun PaymentFrequencyButton(
    frequency: PaymentPlanFrequency,
    text: String,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    onClick: (PaymentPlanFrequencyUiActions.UiAction) -> Unit,
) {
    // The same rounded shape is used for the border and the button so the outline follows the
    // button edge, and the default elevation is set to level0 so the button shows no shadow.
    Button(
        onClick = remember(onClick, frequency) {
            { onClick(PaymentPlanFrequencyUiActions.UiAction.OnFrequencySelected(frequency)) }
        },
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = Dimensions.Elevations.level1,
                color = if (isSelected) Palette.Orange.dark else TalaTextColor.Primary.color,
                shape = RoundedCornerShape(talaSpacerDimensions.large),
            ),
        elevation = ButtonDefaults.elevation(defaultElevation = Dimensions.Elevations.level0),
        shape = RoundedCornerShape(talaSpacerDimensions.large),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (isSelected) Palette.Orange.light else Color.White,
            contentColor = TalaTextColor.Primary.color,
        ),
    ) {
        // Text colour comes from contentColor, set to the primary text colour in both states, so
        // only the border and fill change on selection.
        TalaText.Body2Text(text)
    }
}

/**
 * Thin public wrapper that forwards the card model, click, modifier and selected flag to
 * TalaCard.Descriptive in that order. Highlighting of a card follows only option.isSelected; this
 * composable holds no state.
 */
@Composable
fun PaymentFrequencyOptionCard(
    option: PaymentFrequencyOption,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    TalaCard.Descriptive(
        option.descriptiveCard,
        onClick,
        modifier,
        option.isSelected,
    )
}

/**
 * Preview with no frequency picked: buttons only, no option cards and no due-date row.
 */
@Preview
@Composable
private fun DetailsContentNoSelectionPreview() {
    TalaTheme {
        PaymentFrequencyContent(state = noSelectionUiState)
    }
}

/**
 * Preview with bi-weekly picked: its three cards appear, none highlighted, and the due-date row is
 * shown.
 */
@Preview
@Composable
private fun DetailsContentFrequencySelectionPreview() {
    TalaTheme {
        PaymentFrequencyContent(state = frequencySelectedUiState)
    }
}

/**
 * Preview with bi-weekly picked and its second card highlighted.
 */
@Preview
@Composable
private fun DetailsContentFrequencyOptionSelectionPreview() {
    TalaTheme {
        PaymentFrequencyContent(state = frequencyConfirmedUiState)
    }
}

/**
 * Short aliases for the three frequencies used to build the preview items.
 */
private val frequencyWeekly = PaymentPlanFrequency.WEEKLY
private val frequencyMonthly = PaymentPlanFrequency.MONTHLY
private val frequencyBiweekly = PaymentPlanFrequency.BIWEEKLY

/**
 * One PlanOption shared by every card in both option lists, so tapping any preview card sends
 * OnFrequencyOptionSelected with this same object.
 */
private val option = PlanOption(
    Date(),
    frequencyBiweekly,
    Money.fromMinorUnit(1000, CURRENCY_MX),
    2,
    Money.fromMinorUnit(10000, CURRENCY_MX),
    "faucibus",
    ProductType.LOAN,
)

/**
 * Three bi-weekly cards with 2, 4 and 8 payments, all with isSelected false; the
 * frequency-selected preview uses this list.
 */
private val frequencyOptions = persistentListOf(
    PaymentFrequencyOption(
        DescriptiveCardModel(
            DescriptiveCardModel.ContentLeft(
                StringDisplayText("\$3,960"),
                StringDisplayText("/ bi-weekly"),
                DescriptiveCardModel.ContentLeft.AdditionalInfo(
                    StringDisplayText("Lowest bi-weekly payment"),
                    TalaIconResource.InfoCircle,
                ),
            ),
            DescriptiveCardModel.ContentRight(
                StringDisplayText("2"),
                StringDisplayText("Payments"),
            ),
            DescriptiveCardModel.DetailsList(
                listOf(
                    DescriptiveCardModel.Detail(
                        StringDisplayText("First payment"),
                        StringDisplayText("16 Oct"),
                    ),
                    DescriptiveCardModel.Detail(
                        StringDisplayText("Interest & fees"),
                        StringDisplayText("\$1,920"),
                    ),
                    DescriptiveCardModel.Detail(
                        StringDisplayText("Total"),
                        StringDisplayText("\$7,920"),
                    ),
                ),
            ),
        ),
        option,
        false,
    ),
    PaymentFrequencyOption(
        DescriptiveCardModel(
            DescriptiveCardModel.ContentLeft(
                StringDisplayText("\$1,980"),
                StringDisplayText("/ bi-weekly"),
                DescriptiveCardModel.ContentLeft.AdditionalInfo(
                    StringDisplayText("Lowest bi-weekly payment"),
                    TalaIconResource.InfoCircle,
                ),
            ),
            DescriptiveCardModel.ContentRight(
                StringDisplayText("4"),
                StringDisplayText("Payments"),
            ),
            DescriptiveCardModel.DetailsList(
                listOf(
                    DescriptiveCardModel.Detail(
                        StringDisplayText("First payment"),
                        StringDisplayText("16 Oct"),
                    ),
                    DescriptiveCardModel.Detail(
                        StringDisplayText("Interest & fees"),
                        StringDisplayText("\$480"),
                    ),
                    DescriptiveCardModel.Detail(
                        StringDisplayText("Total"),
                        StringDisplayText("\$7,920"),
                    ),
                ),
            ),
        ),
        option,
        false,
    ),
    PaymentFrequencyOption(
        DescriptiveCardModel(
            DescriptiveCardModel.ContentLeft(
                StringDisplayText("\$990"),
                StringDisplayText("/ bi-weekly"),
                DescriptiveCardModel.ContentLeft.AdditionalInfo(
                    StringDisplayText("Lowest bi-weekly payment"),
                    TalaIconResource.InfoCircle,
                ),
            ),
            DescriptiveCardModel.ContentRight(
                StringDisplayText("8"),
                StringDisplayText("Payments"),
            ),
            DescriptiveCardModel.DetailsList(
                listOf(
                    DescriptiveCardModel.Detail(
                        StringDisplayText("First payment"),
                        StringDisplayText("16 Oct"),
                    ),
                    DescriptiveCardModel.Detail(
                        StringDisplayText("Interest & fees"),
                        StringDisplayText("\$240"),
                    ),
                    DescriptiveCardModel.Detail(
                        StringDisplayText("Total"),
                        StringDisplayText("\$7,920"),
                    ),
                ),
            ),
        ),
        option,
        false,
    ),
)

/**
 * The same three cards as frequencyOptions except that the second card, with 4 payments, has
 * isSelected true; only the confirmed preview uses this list.
 */
private val frequencyOptionsWithSelection = persistentListOf(
    PaymentFrequencyOption(
        DescriptiveCardModel(
            DescriptiveCardModel.ContentLeft(
                StringDisplayText("\$3,960"),
                StringDisplayText("/ bi-weekly"),
                DescriptiveCardModel.ContentLeft.AdditionalInfo(
                    StringDisplayText("Lowest bi-weekly payment"),
                    TalaIconResource.InfoCircle,
                ),
            ),
            DescriptiveCardModel.ContentRight(
                StringDisplayText("2"),
                StringDisplayText("Payments"),
            ),
            DescriptiveCardModel.DetailsList(
                listOf(
                    DescriptiveCardModel.Detail(
                        StringDisplayText("First payment"),
                        StringDisplayText("16 Oct"),
                    ),
                    DescriptiveCardModel.Detail(
                        StringDisplayText("Interest & fees"),
                        StringDisplayText("\$1,920"),
                    ),
                    DescriptiveCardModel.Detail(
                        StringDisplayText("Total"),
                        StringDisplayText("\$7,920"),
                    ),
                ),
            ),
        ),
        option,
        false,
    ),
    PaymentFrequencyOption(
        DescriptiveCardModel(
            DescriptiveCardModel.ContentLeft(
                StringDisplayText("\$1,980"),
                StringDisplayText("/ bi-weekly"),
                DescriptiveCardModel.ContentLeft.AdditionalInfo(
                    StringDisplayText("Lowest bi-weekly payment"),
                    TalaIconResource.InfoCircle,
                ),
            ),
            DescriptiveCardModel.ContentRight(
                StringDisplayText("4"),
                StringDisplayText("Payments"),
            ),
            DescriptiveCardModel.DetailsList(
                listOf(
                    DescriptiveCardModel.Detail(
                        StringDisplayText("First payment"),
                        StringDisplayText("16 Oct"),
                    ),
                    DescriptiveCardModel.Detail(
                        StringDisplayText("Interest & fees"),
                        StringDisplayText("\$480"),
                    ),
                    DescriptiveCardModel.Detail(
                        StringDisplayText("Total"),
                        StringDisplayText("\$7,920"),
                    ),
                ),
            ),
        ),
        option,
        true,
    ),
    PaymentFrequencyOption(
        DescriptiveCardModel(
            DescriptiveCardModel.ContentLeft(
                StringDisplayText("\$990"),
                StringDisplayText("/ bi-weekly"),
                DescriptiveCardModel.ContentLeft.AdditionalInfo(
                    StringDisplayText("Lowest bi-weekly payment"),
                    TalaIconResource.InfoCircle,
                ),
            ),
            DescriptiveCardModel.ContentRight(
                StringDisplayText("8"),
                StringDisplayText("Payments"),
            ),
            DescriptiveCardModel.DetailsList(
                listOf(
                    DescriptiveCardModel.Detail(
                        StringDisplayText("First payment"),
                        StringDisplayText("16 Oct"),
                    ),
                    DescriptiveCardModel.Detail(
                        StringDisplayText("Interest & fees"),
                        StringDisplayText("\$240"),
                    ),
                    DescriptiveCardModel.Detail(
                        StringDisplayText("Total"),
                        StringDisplayText("\$7,920"),
                    ),
                ),
            ),
        ),
        option,
        false,
    ),
)

/**
 * No item has isSelected, so OptionsContainer's lookup finds nothing and the cards are hidden.
 * isFrequencySelected is false as well, so the due-date row is hidden too. The bi-weekly item
 * still holds its cards, but they stay unseen until that item is selected.
 */
private val noSelectionUiState = PaymentPlanFrequencyUiState(
    true,
    StringDisplayText("Venció el 01 de Feb"),
    StringDisplayText("\$9,043.20"),
    StringDisplayText("01 Feb"),
    frequency = persistentListOf(
        PaymentFrequencyItem(
            frequencyWeekly,
            ResourceDisplayText(R.string.payment_plans_weekly),
            persistentListOf(),
            false,
        ),
        PaymentFrequencyItem(
            frequencyBiweekly,
            ResourceDisplayText(R.string.payment_plans_bi_weekly),
            frequencyOptions,
            false,
        ),
        PaymentFrequencyItem(
            frequencyMonthly,
            ResourceDisplayText(R.string.payment_plans_monthly),
            persistentListOf(),
            false,
        ),
    ),
    isFrequencySelected = false,
    isFrequencyOptionSelected = false,
)

/**
 * The bi-weekly item is the only selected one, so its unselected cards are listed.
 * isFrequencySelected true shows the due-date row with the fourth display text, the first payment
 * date.
 */
private val frequencySelectedUiState = PaymentPlanFrequencyUiState(
    true,
    StringDisplayText("Venció el 01 de Feb"),
    StringDisplayText("\$9,043.20"),
    StringDisplayText("01 de Feb"),
    frequency = persistentListOf(
        PaymentFrequencyItem(
            frequencyWeekly,
            ResourceDisplayText(R.string.payment_plans_weekly),
            persistentListOf(),
            false,
        ),
        PaymentFrequencyItem(
            frequencyBiweekly,
            ResourceDisplayText(R.string.payment_plans_bi_weekly),
            frequencyOptions,
            true,
        ),
        PaymentFrequencyItem(
            frequencyMonthly,
            ResourceDisplayText(R.string.payment_plans_monthly),
            persistentListOf(),
            false,
        ),
    ),
    isFrequencySelected = true,
    isFrequencyOptionSelected = false,
)

/**
 * Matches frequencySelectedUiState except that bi-weekly uses frequencyOptionsWithSelection and
 * isFrequencyOptionSelected is true. The screen draws that flag only through the highlighted
 * second card, since the composables never read the flag.
 */
private val frequencyConfirmedUiState = PaymentPlanFrequencyUiState(
    true,
    StringDisplayText("Venció el 01 de Feb"),
    StringDisplayText("\$9,043.20"),
    StringDisplayText("01 de Feb"),
    frequency = persistentListOf(
        PaymentFrequencyItem(
            frequencyWeekly,
            ResourceDisplayText(R.string.payment_plans_weekly),
            persistentListOf(),
            false,
        ),
        PaymentFrequencyItem(
            frequencyBiweekly,
            ResourceDisplayText(R.string.payment_plans_bi_weekly),
            frequencyOptionsWithSelection,
            true,
        ),
        PaymentFrequencyItem(
            frequencyMonthly,
            ResourceDisplayText(R.string.payment_plans_monthly),
            persistentListOf(),
            false,
        ),
    ),
    isFrequencySelected = true,
    isFrequencyOptionSelected = true,
)
