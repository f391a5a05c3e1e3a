/*
 * Draws the disbursement card for the non-payment-center channel: a full-width illustration band
 * over a teal background, then a white panel with the title, description and a full-width button.
 * All text comes from the passed view state. The function keeps no state of its own, and its one
 * interaction, the button, forwards to onViewDetailsClick.
 */
package co.fentetia.atlas.lps.cards.disbursement.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardV2ViewState
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R

/**
 * The caller's modifier is applied only to the outer Column, and each child builds a fresh
 * Modifier, so the caller's sizing or padding does not reach the image or the panel.
 */
@Composable
fun LpsDisbursementContentV2(
    uiModel: LpsDisbursementCardV2ViewState.NonPaymentCenterChannelViewState,
    onViewDetailsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title doubles as the content description, so a screen reader announces the same text
        // as the headline. The background comes before the padding, so the teal also fills the
        // vertical padding, which makes the band taller rather than shrinking the drawable.
        Image(
            painter = painterResource(id = R.drawable.ic_multidraw_plane),
            contentDescription = uiModel.title,
            modifier = Modifier
                .background(Palette.Teal.color)
                .fillMaxWidth()
                .padding(vertical = TalaTheme.spacerDimensions.large)
        )
        // The background is applied before the padding, so the white also shows under the medium
        // inset around the text and button.
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(TalaTheme.spacerDimensions.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TalaText.HeadlineText(text = uiModel.title)
            // The gap between title and description is small, and the gap before the button is
            // medium.
            Spacer(modifier = Modifier.height(TalaTheme.spacerDimensions.small))
            TalaText.LabelText(text = uiModel.description)
            Spacer(modifier = Modifier.height(TalaTheme.spacerDimensions.medium))
            // The label is wrapped in StringDisplayText, and the click lambda only forwards to
            // onViewDetailsClick.
            TalaButtons.LabeledButton(
                text = StringDisplayText(uiModel.detailsButtonText),
                onClick = { onViewDetailsClick() },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Preview
@Composable
private fun LpsDisbursementContentPreviewPh() {
    TalaTheme {
        // TODO add preview

    }
}
