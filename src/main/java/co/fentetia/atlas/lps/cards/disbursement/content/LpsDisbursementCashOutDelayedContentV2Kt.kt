/*
 * Draws the card shown when a cashout transfer is delayed. A full-width orange banner image sits
 * above a padded block with a headline, a subtitle and two full-width buttons. All texts come from
 * the CashOutDelayedViewState, and the two click lambdas are forwarded to the buttons. The
 * composable keeps no state of its own, so it changes only when its arguments change. A preview
 * renders it inside TalaTheme with resource-backed texts and empty handlers.
 */
package co.fentetia.atlas.lps.cards.disbursement.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardV2ViewState
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import mx.com.tala.R

/**
 * The caller's modifier is applied only to the outer column. Inner elements build their own
 * modifiers from scratch.
 */
@Composable
fun LpsDisbursementCashOutDelayedContentV2(uiModel: LpsDisbursementCardV2ViewState.CashOutDelayedViewState, onCashoutDelayedDetailsClick: () -> Unit, onContactUsClick: () -> Unit, modifier: Modifier = Modifier) {
    // The title is read once because it serves both as the headline and as the image content
    // description.
    val title = uiModel.title
    val description = uiModel.description
    // The caller's modifiers come before the white background in the chain. Any padding the caller
    // adds therefore sits outside the white area.
    Column(
        modifier = modifier.background(
            Color.White,
            RectangleShape
        ),
    ) {
        // The orange background fills the full width. The large vertical padding adds orange space
        // above and below the drawable, so the banner is taller than the icon.
        Image(
            painter = painterResource(id = R.drawable.ic_cashout_delayed),
            contentDescription = title.getText(),
            modifier = Modifier
                .background(
                    Palette.Orange.primary,
                    RectangleShape
                )
                .fillMaxWidth()
                .padding(
                    vertical = TalaTheme.spacerDimensions.large
                )
        )
        // Medium padding on every side. Medium spacing separates the text group from each button.
        Column(
            modifier = Modifier.padding(TalaTheme.spacerDimensions.medium),
            verticalArrangement = Arrangement.spacedBy(TalaTheme.spacerDimensions.medium),
        ) {
            // Small spacing in this nested column keeps the headline and subtitle visually
            // grouped, closer together than the buttons are.
            Column(verticalArrangement = Arrangement.spacedBy(TalaTheme.spacerDimensions.small)){
                TalaText.HeadlineText(title.getText())
                TalaText.SubtitleText(description.getText())
            }
            // The details and contact buttons each wrap their callback in a new lambda. Both span
            // the full width, one as a labeled button and one as a padded button.
            TalaButtons.LabeledButton(uiModel.viewDetailsButtonText, modifier = Modifier.fillMaxWidth(), onClick = { onCashoutDelayedDetailsClick() })
            TalaButtons.PaddedButton(uiModel.contactUsButtonText, modifier = Modifier.fillMaxWidth(), onClick = { onContactUsClick() })

        }
    }

}

/**
 * Preview only: both callbacks are empty, so tapping the buttons does nothing.
 */
@Preview
@Composable
private fun LpsDisbursementContentPreviewPh() {
    TalaTheme {
        LpsDisbursementCashOutDelayedContentV2(
            uiModel = LpsDisbursementCardV2ViewState.CashOutDelayedViewState(
                title = ResourceDisplayText(R.string.lps_disbursement_transfer_delayed),
                description = ResourceDisplayText(R.string.lps_disbursement_transfer_delayed_details),
                viewDetailsButtonText = ResourceDisplayText(R.string.lps_disbursement_transfer_delayed_button_positive),
                contactUsButtonText = ResourceDisplayText(R.string.lps_disbursement_transfer_delayed_button_negative),
            ),
            onCashoutDelayedDetailsClick = {

            },
            onContactUsClick = {

            })
    }
}
