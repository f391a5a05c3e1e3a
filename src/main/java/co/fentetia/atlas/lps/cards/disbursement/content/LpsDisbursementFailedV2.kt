/*
 * Draws the failed-disbursement card with the same two-part layout: an illustration band, then a
 * white panel with the title, description and a contact button. Unlike the content card, the image
 * is decorative, spacing comes from the fixed Dimensions.Spacers values, and the band uses the
 * theme's secondary background colour. The description is set as a subtitle, and the button is a
 * text button whose click goes straight to onContactUsClick.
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
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText
import mx.com.tala.R

/**
 * The onContactUsClick parameter comes last, so callers can pass it as a trailing lambda while
 * still relying on the default modifier.
 */
@Composable
fun LpsDisbursementFailedV2(
    uiModel: LpsDisbursementCardV2ViewState.DisbursementFailedCardViewState,
    modifier: Modifier = Modifier,
    onContactUsClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null contentDescription, accessibility services skip the image, and the headline
        // below carries the meaning.
        Image(
            painter = painterResource(id = R.drawable.problem_sending),
            contentDescription = null,
            modifier = Modifier
                .background(TalaTheme.colors.background.secondary)
                .fillMaxWidth()
                .padding(vertical = Dimensions.Spacers.large)
        )
        // The white fill is set before the padding, so it covers the medium inset around the
        // panel's contents.
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(Dimensions.Spacers.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TalaText.HeadlineText(text = uiModel.title)
            Spacer(modifier = Modifier.height(Dimensions.Spacers.small))
            TalaText.SubtitleText(text = uiModel.description)
            Spacer(modifier = Modifier.height(Dimensions.Spacers.medium))
            // This button is not given fillMaxWidth, so it takes the width of its label and is
            // centred by the panel's CenterHorizontally alignment.
            TalaButtons.TextButton(
                text = StringDisplayText(uiModel.contactUsButtonText),
                onClick = onContactUsClick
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
