/*
 * Builds the confirmation screen shown after a cash-out to a payment center: a success header
 * taken from the UI state, a divider, two numbered reminder steps and a button at the bottom.
 * PaymentCenterContent lays out the column and calls NumberedOption once per step, passing string
 * resource ids and a test tag prefix that each step extends into its own tags. Taps on the button
 * reach onConfirmClick only through the action returned by rememberDebouncedAction. A preview
 * renders the screen with sample state.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCircledNumber
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.util.rememberDebouncedAction
import co.fentetia.m3.theme.util.modifier.debugTestTag

import mx.com.tala.R

/**
 * Draws one step: a circled number beside a title and one row per entry of lines, where title and
 * each entry are string resource ids; an empty lines array shows only the title.
 */
@Composable
fun NumberedOption(
    numberText: String,
    title: Int,
    lines: IntArray,
    baseNumberedDebugScreenTag: String,
    icon: TalaIconResource? = null
) {
    TalaSpacer.SmallSpacer()
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The circle carries the number text as given, so the caller sets the order, such as "1"
        // or "2".
        TalaCircledNumber(
            numberText,
            modifier = Modifier.debugTestTag(baseNumberedDebugScreenTag + "_numbered_circle"),
            size = Dimensions.Spacers.xSmall
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimensions.Spacers.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TalaText.DisplayText(
                text = stringResource(title),
                modifier = Modifier.debugTestTag(baseNumberedDebugScreenTag + "_numbered_title")
            )
            // Each line's test tag ends with its raw resource id integer, so two equal ids in
            // lines would give two rows the same tag.
            lines.forEach {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The one optional icon repeats before every line of the step; step 2 passes
                    // Check, so both of its messages get a check mark, while step 1 passes none
                    // and shows plain text.
                    if (icon != null) {
                        TalaIcons.Icon(
                            resource = icon,
                            color = Palette.DarkGreen.color,
                            modifier = Modifier
                                .padding(end = Dimensions.Spacers.small),
                            size = TalaIconSize.XSmall
                        )
                    }
                    TalaText.Text(
                        text = stringResource(it),
                        modifier = Modifier.debugTestTag(baseNumberedDebugScreenTag + "_numbered_message_" + it)
                    )
                }
            }
        }
    }
}

/**
 * Only the header's icon, title and message come from uiState; the reminder steps and the button
 * label are fixed resources, and the caller's modifier applies to the outer column alone.
 */
@Composable
fun PaymentCenterContent(
    uiState: CashOutProcessedUiState.CashOutChannel,
    onConfirmClick: () -> Unit,
    baseDebugScreenTag: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Dimensions.Spacers.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(Dimensions.Spacers.large))

        CommonSuccessContent(
            modifier = Modifier.fillMaxWidth(),
            icon = uiState.icon,
            title = uiState.title,
            message = uiState.message,
            baseDebugScreenTag = baseDebugScreenTag,
        )

        // This Spacer has no size of its own; its top padding alone gives it a height of
        // Spacers.large before the divider.
        Spacer(modifier = Modifier.padding(top = Dimensions.Spacers.large))

        HorizontalDivider(thickness = Dimensions.Borders.thin, color = Color(0xFFD8D8D8))

        // Instructions Section
        TalaSpacer.VerticalSpacer()
        TalaText.OverlineText(
            text = stringResource(R.string.cash_out_confirm_details_success_message_reminder),
            modifier = Modifier.debugTestTag(baseDebugScreenTag + "_reminder_title")
        )
        // Each step's tag prefix adds "_reminder_1" or "_reminder_2" to the base tag, and
        // NumberedOption appends its own suffixes to that.
        NumberedOption(
            "1",
            R.string.cash_out_confirm_details_success_message_reminder_title_1,
            intArrayOf(R.string.cash_out_confirm_details_success_message_reminder_message_1),
            "${baseDebugScreenTag}_reminder_1"
        )
        NumberedOption(
            "2",
            R.string.cash_out_confirm_details_success_message_reminder_title_2,
            intArrayOf(
                R.string.cash_out_confirm_details_success_message_reminder_message_2,
                R.string.cash_out_confirm_details_success_message_reminder_message_3
            ),
            "${baseDebugScreenTag}_reminder_2",
            TalaIconResource.Check,

            )

        // Weight 1f takes all height the other children leave in the full-size column, which
        // pushes the button to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        // The button gets the wrapped action, not onConfirmClick itself, so any filtering of taps
        // that rememberDebouncedAction applies sits between a tap and the callback.
        val debouncedGotItClicked = rememberDebouncedAction { onConfirmClick() }
        TalaButtons.LabeledButton(
            text = ResourceDisplayText(R.string.cash_out_confirm_details_got_it_button),
            onClick = debouncedGotItClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimensions.Spacers.medium)
                .debugTestTag(baseDebugScreenTag + "_got_it_button")
        )
    }
}

@Composable
@Preview
private fun PaymentCentreContentPreview() {
    // An empty base tag makes every test tag just its suffix, such as "_got_it_button", and
    // launchInAppReview is set to false in this sample.
    PaymentCenterContent(
        uiState = CashOutProcessedUiState.CashOutChannel(
            channelType = ChannelType.PaymentCenter,
            icon = R.drawable.ic_cash_out_success,
            title = StringDisplayText("Money is being sent to GCash "),
            message = StringDisplayText("We will send you a notification once the transfer is successful."),
            launchInAppReview = false,
        ),
        onConfirmClick = {},
        baseDebugScreenTag = ""
    )
}
