/*
 * Lays out the success screen for a cash-out sent to a bank channel. It shows a top spacer, then
 * the shared success block built from a CashOutChannel state, then a full-width confirm button
 * pinned to the bottom.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.util.rememberDebouncedAction
import co.fentetia.m3.theme.util.modifier.debugTestTag
import mx.com.tala.R

/**
 * Feeds BankContent a sample state with fixed text, launchInAppReview off, an empty tag base and a
 * no-op click.
 */
@Composable
private fun BankContentPreview() {
    BankContent(
        uiState = CashOutProcessedUiState.CashOutChannel(
            channelType = ChannelType.Bank,
            icon = R.drawable.ic_cash_out_success,
            title = StringDisplayText("Money is being sent to BDO"),
            message = StringDisplayText("We will send you a notification once the transfer is successful. "),
            launchInAppReview = false
        ),
        onConfirmClick = {},
        baseDebugScreenTag = "",
    )
}

/**
 * Reads only icon, title and message from uiState, so channelType and launchInAppReview have no
 * effect here. baseDebugScreenTag prefixes the button tag, so "cashout" yields
 * "cashout_got_it_button".
 */
@Composable
fun BankContent(
    uiState: CashOutProcessedUiState.CashOutChannel,
    onConfirmClick: () -> Unit,
    baseDebugScreenTag: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, followed by the fill and the padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Dimensions.Spacers.contentPadding),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(Dimensions.Spacers.headerSpacing))

        CommonSuccessContent(
            uiState.icon,
            uiState.title,
            uiState.message,
            baseDebugScreenTag,
            modifier = Modifier
                .fillMaxWidth()
        )

        // Weight 1f gives this spacer all leftover height, which pushes the button to the bottom
        // of the filled Column.
        Spacer(modifier = Modifier.weight(1f))

        // Debounced so rapid repeated taps trigger the action only once
        val debouncedConfirmClick = rememberDebouncedAction { onConfirmClick() }

        // The top padding keeps a gap above the button even when the weighted spacer shrinks to
        // zero.
        TalaButtons.LabeledButton(
            text = ResourceDisplayText(R.string.cash_out_confirm_details_got_it_button),
            onClick = debouncedConfirmClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimensions.Spacers.contentPadding)
                .debugTestTag("${baseDebugScreenTag}_got_it_button")
        )
    }
}
