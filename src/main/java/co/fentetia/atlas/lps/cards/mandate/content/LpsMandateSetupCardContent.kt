/*
 * Draws the mandate setup card as a white column, centred horizontally. A full-width image on a
 * teal background sits above a padded inner column. That inner column holds a headline, a
 * description and a debounced button. Clicking the button calls only the caller's onContinue;
 * nothing else happens on click. Each element has a debug test tag for locating it in UI tests. A
 * private preview shows the card inside the theme with a callback that does nothing.
 */
package co.fentetia.atlas.lps.cards.mandate.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.util.modifier.debugTestTag
import androidx.compose.ui.graphics.RectangleShape

/**
 * The caller's modifier comes first on the outer column, so the caller controls the card's size.
 * Background and test tag are added after it.
 */
@Composable
fun LpsMandateSetupCardContent(
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(color = Palette.White.color, shape = RectangleShape)
            .debugTestTag("MandateSetupCardContent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative. FillWidth scales the image to
        // the full width while keeping its aspect ratio.
        Image(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(color = Palette.Teal.color, shape = RectangleShape)
                .debugTestTag("MandateSetupCardContent_top_image"),
            painter = painterResource(mx.com.tala.R.drawable.ic_disbursement_pending_in),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )

        // Large padding sits around all children, with a medium gap between each pair of children.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(TalaTheme.spacerDimensions.large),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement
                .spacedBy(TalaTheme.spacerDimensions.medium)
        ) {
            TalaText.HeadlineText(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .debugTestTag("MandateSetupCardContent_title"),
                text = stringResource(mx.com.tala.R.string.lps_mandate_setup_title)
            )

            TalaText.LabelText(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .debugTestTag("MandateSetupCardContent_description"),
                text = stringResource(mx.com.tala.R.string.lps_mandate_setup_description)
            )

            // The extra large top padding adds to the column's medium gap. This pushes the button
            // further below the description than the gap between the title and the description.
            TalaButtons.DebouncedTextButton(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        top = TalaTheme.spacerDimensions.large
                    )
                    .debugTestTag("MandateSetupCardContent_primary_button"),
                text = stringResource(mx.com.tala.R.string.lps_mandate_setup_button),
                onClick = onContinue
            )
        }
    }
}

/**
 * Renders the card inside the theme with a click handler that does nothing.
 */
@Composable
private fun LpsMandateSetupCardContentPreview() {
    TalaTheme {
        LpsMandateSetupCardContent(onContinue = {}, modifier = Modifier.fillMaxWidth(1f))
    }
}
