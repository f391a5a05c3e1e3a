/*
 * Draws a static card saying the mandate is being processed: a full-width image on a teal band
 * above a padded column with a headline and a description, all on a white background. The public
 * composable applies the caller's modifier only to the outer column, and inner elements build
 * their own modifiers. The preview wraps it in TalaTheme, as the hosting view does. Test tags on
 * each element let UI tests find them.
 */
@file:JvmName("LpsMandateProcessingCardContentViewKt")

package co.fentetia.atlas.lps.cards.mandate

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.debugTestTag
import mx.com.tala.R

@Preview
@Composable
private fun MandateProcessingPreview() {
    TalaTheme {
        LpsMandateProcessingCardContent(modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun LpsMandateProcessingCardContent(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so sizing from the host, such as fillMaxWidth, applies
    // before the white background and the test tag.
    Column(
        modifier = modifier
            .background(
                color = Palette.White.color,
                shape = RectangleShape,
            ).debugTestTag("MandateProcessingContent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services treat the image as decorative.
        // ContentScale.Fit keeps the whole drawable visible within the width, and because
        // background comes before padding, the teal fill also covers the vertical padding.
        Image(
            painter = painterResource(id = R.drawable.img_multidraw_under_review),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .background(Palette.Teal.color, RectangleShape)
                .padding(vertical = Dimensions.Spacers.imageTopPadding)
                .debugTestTag("MandateProcessingContent_top_image"),
            contentScale = ContentScale.Fit,
        )

        // screenPadding applies on every side, while spacedBy adds itemSpacing only between the
        // headline and description, not above or below them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(TalaTheme.spacerDimensions.screenPadding),
            verticalArrangement = Arrangement.spacedBy(TalaTheme.spacerDimensions.itemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            TalaText.HeadlineText(
                text = stringResource(R.string.lps_mandate_processing_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .debugTestTag("MandateProcessingContent_title"),
            )

            TalaText.LabelText(
                text = stringResource(R.string.lps_mandate_processing_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .debugTestTag("MandateProcessingContent_description"),
            )
        }
    }
}
