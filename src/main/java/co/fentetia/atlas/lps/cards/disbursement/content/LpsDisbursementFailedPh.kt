/*
 * Renders the disbursement card's failed state: a full-width image on a secondary-background
 * strip, then a white section with the Failed model's title, message and a secondary button that
 * calls onContactUsClick. Spacing here is read from the spacing object directly rather than
 * through the theme accessor. The preview comes before the composable and shows it filling all the
 * space it is given.
 */
package co.fentetia.atlas.lps.cards.disbursement.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.cards.disbursement.DisbursementCardModels
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaSpacing
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import resources.DrawableIds

/**
 * Because this preview is private, it is visible only within this file. That is why it can share
 * its name with the preview in the content-state file without a clash.
 */
@Preview
@Composable
private fun LpsDisbursementContentPreviewPh() {
    TalaComposeTheme {
        // The empty trailing braces supply onContactUsClick, since it is the last parameter, so
        // tapping the button does nothing in the preview.
        LpsDisbursementFailedPh(
            uiModel = DisbursementCardModels.Failed(
                title = "Disbursement failure",
                message = "Please contact us so we can send the money to your preferred account",
                buttonText = "Contact us"
            ),
            modifier = Modifier.fillMaxSize()
        ) {

        }
    }
}

@Composable
fun LpsDisbursementFailedPh(
    uiModel: DisbursementCardModels.Failed,
    modifier: Modifier = Modifier,
    onContactUsClick: () -> Unit
) {
    Column(
        modifier = modifier,
    ) {
        // A null content description marks the image as decorative, so accessibility services skip
        // it and rely on the title text instead.
        Image(
            painter = painterResource(DrawableIds.disbursementFailed),
            contentDescription = null,
            modifier = Modifier
                .background(TalaTheme.colors.background.secondary)
                .fillMaxWidth()
                .padding(vertical = TalaSpacing.headerPadding),
        )
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(TalaSpacing.sectionPadding)
        ) {
            TalaText.Title(
                text = uiModel.title,
            )
            Spacer(modifier = Modifier.height(TalaSpacing.itemSpacing))
            TalaText.Body(text = uiModel.message)
            Spacer(modifier = Modifier.height(TalaSpacing.sectionPadding))
            TalaButtons.Secondary(
                text = uiModel.buttonText,
                onClick = onContactUsClick,
            )
        }
    }
}
