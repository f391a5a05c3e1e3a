/*
 * Renders one interests-and-fees message as overline text in the error color on the theme
 * background, with a preview that shows it inside TalaTheme.
 */
package co.fentetia.atlas.lps.presentation.linedetails.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.modifier.debugTestTag

@Composable
@Preview(showBackground = true)
private fun LpsLineDetailsInterestsAndFeesContentPreview() {
    TalaTheme {
        // Wrapped in TalaTheme because the content reads TalaTheme.palette and
        // TalaTheme.spacerDimensions.
        LpsLineDetailsInterestsAndFeesContent(
            information = "Intereses y comisiones de latest state: BREXIT.",
        )
    }
}

@Composable
internal fun LpsLineDetailsInterestsAndFeesContent(
    information: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then background, test tag and padding. Because background
    // is applied before padding, the colored area includes the padding around the text.
    TalaText.OverlineText(
        text = information,
        modifier = modifier
            .background(
                color = TalaTheme.palette.surface.background,
            )
            .debugTestTag("lps_line_details_interests_and_fees_information")
            .padding(
                horizontal = TalaTheme.spacerDimensions.horizontalPadding,
                vertical = TalaTheme.spacerDimensions.verticalPadding,
            ),
        color = TalaTextColor.Error,
    )
}
