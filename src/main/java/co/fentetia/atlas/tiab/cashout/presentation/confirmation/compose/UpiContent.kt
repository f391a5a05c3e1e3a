/*
 * Renders the success screen for a processed cash-out channel as one full-screen padded column.
 * The column shows the shared success header built from the state's icon, title and message, then
 * a body text with a tappable support link, then a done button pinned to the bottom. Both taps
 * reach the caller's callbacks through rememberDebouncedAction wrappers. Every test tag is formed
 * by appending a fixed suffix to baseDebugScreenTag.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import co.fentetia.m3.theme.Dimensions.Spacers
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

import mx.com.tala.R

/**
 * Builds a sample CashOutChannel with no-op callbacks and an empty tag base, and passes it to
 * CheckingAccountContent.
 */
@Composable
private fun CheckingAccountContentPreview() {
    CheckingAccountContent(
        CashOutProcessedUiState.CashOutChannel(
            channelType = ChannelType.SavingsAccount,
            icon = R.drawable.ic_cash_out_success,
            title = StringDisplayText("Sending money to xyz@upi"),
            message = StringDisplayText("You’ll receive a notification when the transfer is complete."),
            launchInAppReview = false,
        ),
        onConfirmClick = {},
        onContactSupportClick = {},
        baseDebugScreenTag = "",
    )
}

/**
 * Reads only icon, title and message from uiState; channelType and launchInAppReview are ignored
 * here.
 */
@Composable
internal fun UpiContent(
    uiState: CashOutProcessedUiState.CashOutChannel,
    onConfirmClick: () -> Unit,
    onContactSupportClick: () -> Unit,
    baseDebugScreenTag: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Spacers.screenPadding),
        Arrangement.Top,
        Alignment.Start,
    ) {
        // The header gets a fresh full-width Modifier, so the caller's modifier applies only to
        // the outer column.
        CommonAccountsSuccessContent(
            icon = uiState.icon,
            title = uiState.title,
            message = uiState.message,
            baseDebugScreenTag = baseDebugScreenTag,
            modifier = Modifier.fillMaxWidth()
        )

        TalaSpacer.Spacer()

        // The link's onClick calls this wrapper, not onContactSupportClick directly.
        val onSupportClicked = rememberDebouncedAction { onContactSupportClick() }
        val contactSupportStyle = TalaTextStyle.Subheader2
        // Only the linkText portion of the resource string is tappable; it is styled as Subheader2
        // and underlined, while the rest of the text is Body1.
        val disclaimerState =
            TextWithLinkUIState(
                fullText = ResourceDisplayText(R.string.cash_out_confirm_details_success_support_savings_account),
                textStyle = TalaTextStyle.Body1,
                textColor = TalaTextColor.Primary,
                linksList = listOf(
                    LinkUIState.Callback(
                        tag = "",
                        linkText = ResourceDisplayText(R.string.cash_out_confirm_details_success_support_savings_account_clickable),
                        onClick = { onSupportClicked() },
                        textStyle = contactSupportStyle,
                        textColor = TalaTextColor.Primary,
                        shouldUnderline = true
                    )
                )
            )


        // With a tag base of "cashout", this tag is "cashout_support_text".
        TalaSpannable.LinkText(
            linkData = disclaimerState,
            modifier = Modifier.debugTestTag(baseDebugScreenTag + "_support_text")
        )

        // Pushes the done button to the bottom of the column
        Spacer(modifier = Modifier.weight(1f))

        // The same wrapping as the support link applies to the done button.
        val onDoneClicked = rememberDebouncedAction { onConfirmClick() }
        // The top padding keeps a gap above the button even when the weighted spacer has no height
        // left on a short screen.
        TalaButtons.LabeledButton(
            text = ResourceDisplayText(R.string.cash_out_confirm_details_done_button),
            onClick = onDoneClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacers.screenPadding)
                .debugTestTag(baseDebugScreenTag + "_done_button")
        )
    }
}
