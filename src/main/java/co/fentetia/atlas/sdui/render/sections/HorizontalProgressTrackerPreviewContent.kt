/*
 * Shows the progress tracker preview content inside TalaTheme so that it renders with the theme's
 * styling.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.TalaTheme

@Composable
fun HorizontalProgressTrackerPreview() {
    TalaTheme {
        horizontalProgressTrackerPreview()
    }
}
