/*
 * Renders a selfie verification card from an LpsSelfieVerificationCardUiModel: a full-width top
 * image drawn over the model's background colour, then a padded column holding a headline, a label
 * and an optional button. The public composable owns the white outer background and the card's
 * test tag, and it delegates the image to CardImage. The button's click is forwarded to the
 * caller's onVerifyNow. The private preview wraps the card in TalaComposeTheme with a no-op click
 * handler.
 */
package co.fentetia.atlas.lps.cards.selfie.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import co.fentetia.atlas.lps.cards.selfie.model.LpsSelfieVerificationCardUiModel
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.debugTestTag

@Composable
private fun LpsSelfieVerificationCardContentPreview(
    uiModel: LpsSelfieVerificationCardUiModel,
) {
    TalaComposeTheme {
        LpsSelfieVerificationCardContent(
            uiModel = uiModel,
            onVerifyNow = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
internal fun CardImage(uiModel: LpsSelfieVerificationCardUiModel) {
    // Modifier order matters here: background comes before the optional padding, so the colour
    // fills the whole width, padding band included, while the image itself sits inset. Crop scales
    // the image to fill its bounds and cuts off any overflow.
    Image(
        painter = painterResource(id = uiModel.topImage.resId),
        contentDescription = null,
        modifier =
            Modifier
                .fillMaxWidth()
                .background(uiModel.backgroundColor, shape = RectangleShape)
                .let { if (uiModel.topImage.applyPadding) it.padding(TalaTheme.spacerDimensions.contentPadding) else it }
                .debugTestTag("SelfieVerificationCardContent_top_image"),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun LpsSelfieVerificationCardContent(
    uiModel: LpsSelfieVerificationCardUiModel,
    onVerifyNow: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first and the white background after it, so the background
    // covers whatever size the caller sets.
    Column(
        modifier =
            modifier
                .background(Palette.White.color, shape = RectangleShape)
                .debugTestTag("SelfieVerificationCardContent"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image sits outside the padded inner column, so it spans the card's full width edge
        // to edge.
        CardImage(uiModel = uiModel)

        // Only the text and the button get content padding, with itemSpacing between each child.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(TalaTheme.spacerDimensions.contentPadding),
            verticalArrangement = Arrangement.spacedBy(TalaTheme.spacerDimensions.itemSpacing),
        ) {
            TalaText.HeadlineText(
                text = uiModel.title.getText(),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .debugTestTag("SelfieVerificationCardContent_title"),
            )

            TalaText.LabelText(
                text = uiModel.description.getText(),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .debugTestTag("SelfieVerificationCardContent_description"),
            )
            // When primaryButton is null, no button is drawn and onVerifyNow cannot fire. The
            // model supplies only the label, and the click always goes to onVerifyNow.
            uiModel.primaryButton?.let { button ->
                TalaButtons.DebouncedTextButton(
                    onClick = onVerifyNow,
                    text = button.text.getText(),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = TalaTheme.spacerDimensions.contentPadding)
                            .debugTestTag("SelfieVerificationCardContent_primary_button"),
                )
            }
        }
    }
}
