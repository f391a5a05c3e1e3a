/*
 * Renders the body of the confirmation screen for a checking-account cash-out. It shows a shared
 * success header built from the channel's icon, title and message, then a support sentence with a
 * tappable link, then a done button pinned to the bottom. Both user callbacks pass through
 * remember and rememberDebouncedAction before they reach the link and the button. The caller
 * supplies baseDebugScreenTag, which gets a suffix to form the test tags of the link text and the
 * button.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSpannable
import co.fentetia.m3.theme.models.LinkUIState
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.TextWithLinkUIState
import co.fentetia.m3.theme.util.rememberDebouncedAction
import co.fentetia.m3.theme.util.modifier.debugTestTag

@Composable
fun CheckingAccountContent(
    uiState: CashOutProcessedUiState.CashOutChannel,
    onConfirmClick: () -> Unit,
    onContactSupportClick: () -> Unit,
    baseDebugScreenTag: String,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize gives the column the full available height, which the weighted spacer below
    // needs in order to push the button down.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Dimensions.Spacers.contentSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Companion.CenterHorizontally,
    ) {
        CommonAccountsSuccessContent(
            uiState.icon,
            uiState.title,
            uiState.message,
            baseDebugScreenTag,
            modifier = Modifier.Companion.fillMaxWidth(),
        )

        TalaSpacer.Spacer()

        // The remember keyed on onContactSupportClick keeps the same lambda across recompositions
        // until the caller passes a new callback, so the debounced wrapper always receives a
        // stable action.
        val onContactSupportClickWrapper = rememberDebouncedAction(
            remember(onContactSupportClick) { { onContactSupportClick() } },
        )
        // Only one link is declared, and its onClick ignores the String argument it is given and
        // simply runs the debounced support action.
        val textWithLinkState = TextWithLinkUIState(
            fullText = ResourceDisplayText(mx.com.tala.R.string.cash_out_confirm_details_success_support_checking_account),
            textStyle = TalaTextStyle.Body1,
            textColor = TalaTextColor.Primary,
            linksList = listOf(
                LinkUIState.Callback(
                    tag = "",
                    linkText = ResourceDisplayText(mx.com.tala.R.string.cash_out_confirm_details_success_support_checking_account_clickable),
                    textStyle = TalaTextStyle.Subheader2,
                    textColor = TalaTextColor.Primary,
                    shouldUnderline = true,
                    onClick = remember(onContactSupportClickWrapper) { { _: String -> onContactSupportClickWrapper() } },
                ),
            ),
        )

        // With baseDebugScreenTag "cashout", the tag becomes "cashout_support_text".
        TalaSpannable.LinkText(
            linkData = textWithLinkState,
            modifier = Modifier.Companion.debugTestTag("${baseDebugScreenTag}_support_text"),
        )

        // A weight of 1f takes all vertical space left in the column, so the button sits at the
        // bottom whatever the height of the header and support text.
        Spacer(Modifier.Companion.weight(1f))

        // The tag follows the same suffix pattern, so "cashout" gives "cashout_done_button".
        TalaButtons.LabeledButton(
            text = ResourceDisplayText(mx.com.tala.R.string.cash_out_confirm_details_done_button),
            onClick = rememberDebouncedAction(remember(onConfirmClick) { { onConfirmClick() } }),
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(top = Dimensions.Spacers.contentSpacing)
                .debugTestTag("${baseDebugScreenTag}_done_button"),
        )
    }
}

@Composable
private fun CheckingAccountContentPreview() {
    // Sample checking-account state with fixed text and in-app review turned off.
    val processedStateChannelFailed = CashOutProcessedUiState.CashOutChannel(
        channelType = ChannelType.CheckingAccount,
        icon = mx.com.tala.R.drawable.ic_cash_out_success,
        title = StringDisplayText("Sending money to Banco de Guatemala"),
        message = StringDisplayText("You’ll receive a notification when the transfer is complete."),
        launchInAppReview = false,
    )
    // No-op callbacks and an empty base tag are enough to render the layout.
    CheckingAccountContent(
        uiState = processedStateChannelFailed,
        onConfirmClick = {},
        onContactSupportClick = {},
        baseDebugScreenTag = "",
    )
}
