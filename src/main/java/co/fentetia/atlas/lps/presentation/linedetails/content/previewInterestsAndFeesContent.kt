/*
 * Renders interestsAndFeesContent in the IDE preview pane with one fixed interest message string.
 */
package co.fentetia.atlas.lps.presentation.linedetails.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun previewInterestsAndFeesContent() {
    interestsAndFeesContent("KSh 16 interest is added per day")
}
