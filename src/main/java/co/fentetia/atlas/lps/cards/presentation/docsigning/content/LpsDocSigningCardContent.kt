/*
 * Draws a document-signing card: a full-width top image above a padded column holding a headline,
 * a label and, when the model has one, a button. All text and the image come from the UI model,
 * and the only callback is the button click. The preview wraps the same content in TalaTheme with
 * a click handler that does nothing.
 */
package co.fentetia.atlas.lps.cards.presentation.docsigning.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import co.fentetia.atlas.lps.cards.presentation.docsigning.model.LpsDocSigningCardUiModel
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.util.modifier.debugTestTag

@Composable
fun LpsDocSigningCardContentPreview(
    uiModel: LpsDocSigningCardUiModel,
) {
    TalaTheme {
        // The click lambda is empty, so tapping the button in the preview has no effect.
        LpsDocSigningCardContent(
            uiModel = uiModel,
            onCtaClicked = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun LpsDocSigningCardContent(
    uiModel: LpsDocSigningCardUiModel,
    onCtaClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifiers come first, so any size or padding they set is applied outside the
    // white background.
    val containerModifier = modifier
        .background(Palette.White.color)
        .debugTestTag("DocSigningCardContent")

    Column(
        modifier = containerModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CardImage(uiModel)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(TalaTheme.spacerDimensions.contentPadding),
            verticalArrangement = Arrangement.spacedBy(TalaTheme.spacerDimensions.itemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            TalaText.HeadlineText(
                text = uiModel.title.getText(),
                modifier = Modifier
                    .fillMaxWidth()
                    .debugTestTag("DocSigningCardContent_title"),
            )

            TalaText.LabelText(
                text = uiModel.description.getText(),
                modifier = Modifier
                    .fillMaxWidth()
                    .debugTestTag("DocSigningCardContent_description"),
            )

            // With a null primaryButton no button is drawn and no space is kept for it. The
            // button's text comes from the model, but its click always goes to onCtaClicked.
            uiModel.primaryButton?.let { button ->
                TalaButtons.DebouncedTextButton(
                    onClick = onCtaClicked,
                    text = button.getText(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = TalaTheme.spacerDimensions.contentPadding)
                        .debugTestTag("DocSigningCardContent_primary_button"),
                )
            }
        }
    }
}

@Composable
private fun CardImage(uiModel: LpsDocSigningCardUiModel) {
    // The background is set before the optional padding, so backgroundColor also fills the padded
    // margin around the image.
    var modifier = Modifier
        .fillMaxWidth()
        .background(uiModel.backgroundColor)

    if (uiModel.topImage.applyPadding) {
        modifier = modifier.padding(talaSpacerDimensions.contentPadding)
    }

    modifier = modifier.debugTestTag("DocSigningCardContent_top_image")

    // A null contentDescription marks the image as decorative for accessibility. ContentScale.Fit
    // keeps the image's aspect ratio within the available width.
    Image(
        painter = painterResource(id = uiModel.topImage.resId),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit,
    )
}
