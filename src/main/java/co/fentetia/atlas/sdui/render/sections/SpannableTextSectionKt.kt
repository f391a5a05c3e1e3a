/*
 * Declares two Compose previews with a background, each calling a preview helper inside TalaTheme
 * so it renders with the app theme.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.TalaTheme

@Preview(showBackground = true)
@Composable
internal fun PreviewClickableTextSectionMultipleRanges() {
    TalaTheme {
        spannableTextHelpPreview()
    }
}

@Preview(showBackground = true)
@Composable
internal fun PreviewClickableTextSectionSingleRange() {
    TalaTheme {
        spannableTextLinkPreview()
    }
}
