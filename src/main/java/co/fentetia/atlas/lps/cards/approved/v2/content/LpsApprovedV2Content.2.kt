/*
 * Renders an approved-state card from an LpsApprovedV2UiModel: a full-width top image, then a
 * padded column with the title, an optional amount, an optional description and a full-width
 * call-to-action button. The composable holds no state of its own, reads every text through the
 * model's getText(), and reports only button taps, through onCtaClick.
 */
package co.fentetia.atlas.lps.cards.approved.v2.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import co.fentetia.atlas.lps.cards.approved.v2.model.LpsApprovedV2UiModel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.spacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText

/**
 * The caller's modifier styles only the outer column; inner elements start from a fresh Modifier.
 */
@Composable
fun LpsApprovedV2Content(
    uiModel: LpsApprovedV2UiModel,
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The white background is fixed and does not follow the theme.
    Column(
        modifier = modifier
            .background(
                color = Color.White,
                shape = RectangleShape,
            ),
    ) {
        // A null contentDescription marks the image as decorative for accessibility; the orange
        // backdrop shows through any transparent parts of the image.
        Image(
            painter = painterResource(uiModel.topImage),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Palette.Orange.orangeColor,
                    shape = RectangleShape,
                ),
        )

        // spacedBy puts a 12 gap only between children that are actually emitted, so a skipped
        // amount or description leaves no empty gap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimensions.Spacers.size32),
            verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.size12),
        ) {
            TalaText.OverlineText(text = uiModel.title.getText())

            // Copying the property to a local lets the null check smart-cast it.
            val amount = uiModel.amount
            if (amount != null) {
                val amountText = amount.getText()
                // An amount whose text is empty is skipped the same way as a null amount.
                if (amountText.isNotEmpty()) {
                    TalaText.BodyText(text = amountText)
                }
            }

            if (uiModel.description.getText().isNotEmpty()) {
                // The top padding of 8 adds to the 12 column gap, giving 20 above the description.
                TalaText.SubtitleText(
                    text = uiModel.description.getText(),
                    modifier = Modifier.padding(
                        top = spacerDimensions.size8,
                        end = spacerDimensions.size16,
                    ),
                )
            }

            // The top padding of 32 adds to the 12 gap, giving 44 above the button.
            TalaButtons.DebouncedTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimensions.Spacers.size32),
                text = uiModel.button.getText(),
                onClick = onCtaClick,
            )
        }
    }
}
