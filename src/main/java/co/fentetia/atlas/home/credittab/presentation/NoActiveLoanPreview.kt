/*
 * Shows NoActiveLoanContent in the IDE preview without needing a hosting fragment.
 */
package co.fentetia.atlas.home.credittab.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun NoActiveLoanPreview() {
    NoActiveLoanContent()
}
