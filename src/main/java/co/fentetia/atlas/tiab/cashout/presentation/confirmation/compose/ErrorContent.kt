/*
 * Renders the failed cash-out confirmation screen as a full-size column: an error icon with the
 * title and message from an Error UI state at the top, then retry and contact-support buttons
 * pushed to the bottom. Button clicks pass through rememberDebouncedAction before reaching the
 * caller's callbacks. Each button's test tag is baseDebugScreenTag plus a fixed suffix. A private
 * preview renders the screen with sample text and no-op callbacks.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose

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

import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.util.rememberDebouncedAction
import co.fentetia.m3.theme.util.modifier.debugTestTag

import mx.com.tala.R

/**
 * Only the title and message are read from uiState, and the icon is fixed, so every Error state
 * shows the same drawable. The caller's modifier comes first in the chain, so fillMaxSize and the
 * padding are applied on top of it.
 */
@Suppress("StringLiteralDuplication")
@Composable
fun ErrorContent(
    uiState: CashOutProcessedUiState.Error,
    onRetryClick: () -> Unit,
    onContactSupportClick: () -> Unit,
    baseDebugScreenTag: String,
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxSize()
            .padding(Spacers.contentPadding)
    ) {
        // The fixed top gap places the icon block below the padded edge instead of directly
        // against it.
        Spacer(Modifier.height(Spacers.topOffset))

        // The full baseDebugScreenTag is forwarded here, while the buttons below each append their
        // own suffix to it.
        CommonSuccessContent(
            icon = R.drawable.ic_cash_out_error,
            title = uiState.title,
            message = uiState.message,
            baseDebugScreenTag = baseDebugScreenTag,
            modifier = Modifier.fillMaxWidth()
        )

        // A weighted spacer in a full-height column takes all leftover height, so both buttons sit
        // at the bottom whatever the message length.
        Spacer(Modifier.weight(1f))

        // Buttons
        TalaButtons.LabeledButton(
            text = ResourceDisplayText(R.string.cash_out_confirm_details_retry_button),
            onClick = rememberDebouncedAction { onRetryClick() },
            // The tagged modifier returned by debugTestTag is applied to the button
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacers.contentPadding)
                .debugTestTag("${baseDebugScreenTag}_retry_button")
        )
        // Contact support button
        TalaButtons.PaddedButton(
            text = ResourceDisplayText(R.string.cash_out_confirm_details_support_button),
            onClick = rememberDebouncedAction { onContactSupportClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacers.contentPadding)
                .debugTestTag("${baseDebugScreenTag}_contact_support_button")
        )
    }
}

@Composable
@Preview
private fun ErrorContentPreview() {
    // The sample title and message include line breaks to preview multi-line text.
    ErrorContent(
        uiState = CashOutProcessedUiState.Error(
            title = StringDisplayText("Oops!\nSomething went wrong"),
            message = StringDisplayText(
                "Sorry, we\u2019re unable to process your request at the moment.\n\n" +
                    "This can be due to several reasons such as technical issues or the unavailability of your chosen partner.\n"
            )
        ),
        onRetryClick = { },
        onContactSupportClick = { },
        baseDebugScreenTag = ""
    )
}
