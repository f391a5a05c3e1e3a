/*
 * Renders a full-screen loan-sending confirmation with a close row, an illustration, a title
 * naming the cash-out channel, an estimated-time line and a continue button. The screen only reads
 * the two strings in the UI state. Every user action goes back out through the three callbacks,
 * which default to no-ops so callers such as the preview can leave them out. Weighted spacers
 * share the leftover height, so the middle content floats between the close button and the bottom
 * button.
 */
package co.fentetia.atlas.cashout.loansending.pricingtest.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.fentetia.atlas.cashout.loansending.pricingtest.PricingTestLoanSendingUiState
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.SpannableTextView
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

/**
 * Shows the screen inside the app theme with sample channel and time values, leaving all callbacks
 * at their no-op defaults.
 */
@Composable
private fun PricingTestLoanSendingScreenPreview() {
    TalaComposeTheme {
        PricingTestLoanSendingScreenComposable(
            uiState = PricingTestLoanSendingUiState(
                cashOutChannelName = "Bancomer",
                estimatedTime = "up to 5 minutes",
            ),
        )
    }
}

@Composable
fun PricingTestLoanSendingScreenComposable(
    uiState: PricingTestLoanSendingUiState,
    modifier: Modifier = Modifier,
    onContinueClicked: () -> Unit = {},
    onCloseClicked: () -> Unit = {},
    onContactUsClicked: () -> Unit = {},
) {
    // The background is applied before systemBarsPadding, so the colour fills behind the system
    // bars while the content is inset from them and then padded by the large spacer on every side.
    Column(
        modifier = modifier
            .background(color = Palette.Bone.primary)
            .systemBarsPadding()
            .padding(horizontal = Dimensions.Spacers.large, vertical = Dimensions.Spacers.large)
            .fillMaxSize(),
    ) {
        // The weighted spacer takes all free width in this row, which keeps the close icon button
        // at the end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // Pushes the close button to the end of the row
            Spacer(modifier = Modifier.weight(1f))
            TalaButtons.DefaultModifierIconButton(
                onClick = onCloseClicked,
                TalaIconSize.XSmall,
            )
        }
        // The weights 0.4, 0.1 and 1 split whatever height is left. For example, with 300 dp free,
        // the gap above the image gets 300 × 0.4 / 1.5 = 80 dp, the gap below it gets 20 dp, and
        // the gap before the button gets 200 dp.
        Spacer(modifier = Modifier.weight(0.4f))
        Image(
            painter = painterResource(id = R.drawable.ic_paper_plane_white_rebrand_colored),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        Spacer(modifier = Modifier.weight(0.1f))
        // The channel name from the UI state is passed as the title string's format argument.
        TalaText.StyledText(
            text = stringResource(id = R.string.pricing_test_loan_sending_title, uiState.cashOutChannelName),
        )
        Spacer(modifier = Modifier.size(Dimensions.Spacers.large))
        TalaText.Text(
            text = stringResource(id = R.string.pricing_test_loan_sending_subtitle1),
        )
        Spacer(modifier = Modifier.size(Dimensions.Spacers.large))
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TalaIcons.Icon(
                resource = TalaIconResource.Clock,
                color = Palette.DarkGreen.secondary,
                size = TalaIconSize.XXSmall,
            )
            Spacer(modifier = Modifier.size(Dimensions.Spacers.small))
            // The estimated time is inserted as the format argument, for example "up to 5 minutes"
            // in the preview.
            TalaText.OverlineText(
                text = stringResource(
                    id = R.string.pricing_test_loan_sending_estimated_message,
                    uiState.estimatedTime,
                ),
            )
        }
        Spacer(modifier = Modifier.size(Dimensions.Spacers.large))
        // The plain text is empty. The prefix resource is passed as the link sentence in the link
        // colour and bold, and the suffix resource as the end text. The click handler is
        // onContactUsClicked.
        SpannableTextView(
            style = TalaTheme.typography.body1,
            text = "",
            endText = stringResource(id = R.string.pricing_test_loan_sending_subtitle2_suffix),
            linkSentence = stringResource(id = R.string.pricing_test_loan_sending_subtitle2_prefix),
            linkColor = Palette.DarkGreen.primary,
            linkFontWeight = FontWeight.Bold,
            onClick = onContactUsClicked,
        )
        Spacer(modifier = Modifier.weight(1f))
        // The button already fills the width. This row adds only vertical centring.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TalaButtons.LabeledButton(
                text = ResourceDisplayText(R.string.pricing_test_loan_sending_button),
                onClick = onContinueClicked,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Leaves a small gap below the button on top of the column's bottom padding.
        Spacer(modifier = Modifier.size(Dimensions.Spacers.small))
    }
}
