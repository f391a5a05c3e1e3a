/*
 * Renders the disbursement card's content state as a vertical stack: a full-width banner image on
 * a banner-colored strip, then a white section with the model's title, message and a full-width
 * primary button. All text comes from DisbursementCardModels.Content. The only effect sent back to
 * the caller is the onViewDetailsClick callback, which runs when the button is tapped. A preview
 * shows the card inside the app theme with sample text.
 */
package co.fentetia.atlas.lps.cards.disbursement.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.cards.disbursement.DisbursementCardModels
import co.fentetia.atlas.lps.core.LpsDrawables
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText

/**
 * The caller's modifier is applied only to the outer Column. The image and the inner section build
 * their own fresh modifiers, so sizing passed in here does not reach them directly.
 */
@Composable
fun LpsDisbursementContentPh(
    uiModel: DisbursementCardModels.Content,
    onViewDetailsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The title doubles as the image's content description, so screen readers announce the
        // same text that the heading shows.
        Image(
            painter = painterResource(LpsDrawables.disbursementContent),
            contentDescription = uiModel.title,
            modifier = Modifier
                .background(TalaSurface.banner)
                .fillMaxWidth()
                .padding(vertical = TalaTheme.spacing.headerPadding),
        )
        // Background is set before padding, so the white fill covers the padded area as well as
        // the text.
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(TalaTheme.spacing.sectionPadding)
        ) {
            TalaText.Title(text = uiModel.title)
            Spacer(modifier = Modifier.height(TalaTheme.spacing.itemSpacing))
            TalaText.Body(text = uiModel.message)
            Spacer(modifier = Modifier.height(TalaTheme.spacing.sectionPadding))
            TalaButtons.Primary(
                text = uiModel.buttonText,
                onClick = { onViewDetailsClick() },
                modifier = Modifier
                    .fillMaxWidth(),
            )
        }
    }
}

@Preview
@Composable
private fun LpsDisbursementContentPreviewPh() {
    TalaComposeTheme {
        LpsDisbursementContentPh(
            uiModel = DisbursementCardModels.Content(
                title = "You’ve already received your loan!",
                message = "You can participate in the repayment process by tapping the button below.",
                buttonText = "View full details",
            ),
            onViewDetailsClick = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}
