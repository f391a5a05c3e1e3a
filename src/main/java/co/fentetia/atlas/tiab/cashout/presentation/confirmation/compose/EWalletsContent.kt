/*
 * Renders a cash-out confirmation for a CashOutChannel state. A success block built from the
 * state's icon, title and message sits at the top, and a full-width confirm button sits at the
 * bottom. The button's click goes through rememberDebouncedAction before it reaches
 * onConfirmClick. A preview shows the screen with sample text.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.util.rememberDebouncedAction
import co.fentetia.m3.theme.util.modifier.debugTestTag

import mx.com.tala.R

/**
 * The caller decides what happens on confirm, and baseDebugScreenTag is the prefix for the
 * button's test tag.
 */
@Composable
fun EWalletContent(
    uiState: CashOutProcessedUiState.CashOutChannel,
    onConfirmClick: () -> Unit,
    baseDebugScreenTag: String,
    modifier: Modifier = Modifier
) {
    // fillMaxSize gives the column the full available height, which the weighted spacer below
    // needs so it has free space to take.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Dimensions.Spacers.contentSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Puts a section-sized gap above the success block.
        Spacer(
            modifier = Modifier.height(Dimensions.Spacers.sectionSpacing)
        )
        CommonSuccessContent(
            uiState.icon,
            uiState.title,
            uiState.message,
            baseDebugScreenTag,
            modifier = Modifier.fillMaxWidth()
        )
        // Takes all leftover height in the column, so the button stays at the bottom however short
        // the content above is.
        Spacer(modifier = Modifier.weight(1f))
        // The button gets this wrapper rather than onConfirmClick itself.
        val debouncedOnConfirmClick = rememberDebouncedAction { onConfirmClick() }

        // With base tag "cash_out" the button's tag becomes "cash_out_got_it_button", and the
        // preview's empty tag gives "_got_it_button".
        val buttonModifier = Modifier.fillMaxWidth().padding(top = Dimensions.Spacers.contentSpacing)
            .debugTestTag(baseDebugScreenTag + "_got_it_button")
        TalaButtons.LabeledButton(
            text = ResourceDisplayText(R.string.cash_out_confirm_details_got_it_button),
            onClick = debouncedOnConfirmClick,
            modifier = buttonModifier
        )
    }
}

/**
 * Draws the content inside a full device frame with a background, for design-time preview only.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
@Suppress("FunctionName")
private fun EWalletContentPreview() {
    EWalletContent(
        CashOutProcessedUiState.CashOutChannel(
            channelType = ChannelType.EWallet,
            icon = R.drawable.ic_cash_out_success,
            title = StringDisplayText("Money is being sent to GCash "),
            message = StringDisplayText("We will send you a notification once the transfer is successful."),
            false
        ),
        onConfirmClick = {},
        baseDebugScreenTag = ""
    )
}
