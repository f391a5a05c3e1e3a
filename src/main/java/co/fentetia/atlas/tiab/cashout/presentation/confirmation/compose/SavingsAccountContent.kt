/*
 * Shows the success screen after a cash-out to a savings account: a shared success header, a
 * support sentence with a tappable link, and a done button at the bottom. It reads only the icon,
 * title and message from the channel UI state. Both callbacks go through rememberDebouncedAction
 * wrappers, and each test tag is the caller's base tag plus a fixed suffix.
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
import androidx.compose.ui.tooling.preview.Preview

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
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.m3.theme.util.rememberDebouncedAction

import mx.com.tala.R

@Composable
internal fun SavingsAccountContent(
    uiState: CashOutProcessedUiState.CashOutChannel,
    onConfirmClick: () -> Unit,
    onContactSupportClick: () -> Unit,
    baseDebugScreenTag: String,
    modifier: Modifier = Modifier,
) {
    // The column fills the whole screen and stacks content from the top, which lets the weighted
    // spacer further down push the button to the bottom edge.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Spacers.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The header gets the same base tag, so its test tags share the screen's prefix.
        CommonAccountsSuccessContent(
            icon = uiState.icon,
            title = uiState.title,
            message = uiState.message,
            baseDebugScreenTag = baseDebugScreenTag,
            modifier = Modifier.fillMaxWidth()
        )
        TalaSpacer.Spacer()

        // The wrapper is built once here and called from the link's click lambda.
        val onSupportClick = rememberDebouncedAction { onContactSupportClick() }
        // The full sentence comes from one string resource, and the clickable part comes from a
        // second resource styled as underlined Subheader2.
        TalaSpannable.LinkText(
            TextWithLinkUIState(
                ResourceDisplayText(R.string.cash_out_confirm_details_success_support_savings_account),
                TalaTextStyle.Body1,
                TalaTextColor.Primary,
                listOf(
                    LinkUIState.Callback(
                        tag = "",
                        linkText = ResourceDisplayText(R.string.cash_out_confirm_details_success_support_savings_account_clickable),
                        onClick = { onSupportClick.invoke() },
                        textStyle = TalaTextStyle.Subheader2,
                        textColor = TalaTextColor.Primary,
                        shouldUnderline = true,
                    )
                ),
            ),
            // The tagged modifier is passed on to the support text.
            modifier = Modifier.debugTestTag(baseDebugScreenTag + "_support_text")
        )

        // Inside the Column, weight(1f) takes all leftover height, so the button sits at the
        // bottom; when content fills the screen, the spacer shrinks to zero.
        Spacer(modifier = Modifier.weight(1f))
        // The top padding keeps a gap above the button even when the weighted spacer has no
        // height. With base tag "cashout", the button's tag is "cashout_done_button".
        TalaButtons.LabeledButton(
            text = ResourceDisplayText(R.string.cash_out_confirm_details_done_button),
            onClick = rememberDebouncedAction { onConfirmClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacers.contentPadding)
                .debugTestTag(baseDebugScreenTag + "_done_button"),
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun CheckingAccountContentPreview() {
    // The empty base tag leaves only the suffixes as test tags, for example "_done_button".
    CheckingAccountContent(
        uiState = CashOutProcessedUiState.CashOutChannel(
            channelType = ChannelType.SavingsAccount,
            icon = R.drawable.ic_cash_out_success,
            title = StringDisplayText("Sending money to Banco de Guatemala"),
            message = StringDisplayText("You’ll receive a notification when the transfer is complete."),
            false,
        ),
        onConfirmClick = {},
        onContactSupportClick = {},
        baseDebugScreenTag = ""
    )
}
