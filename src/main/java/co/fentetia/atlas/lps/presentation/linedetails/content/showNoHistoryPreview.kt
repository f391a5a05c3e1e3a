/*
 * Renders showEmptyContent at full size in the preview pane, using the withoutBorrowingHistory
 * preview model and a callback that does nothing.
 */
package co.fentetia.atlas.lps.presentation.linedetails.content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun showNoHistoryPreview() {
    val model = LpsLineDetailsEmptyStateUiModelPreviewData.withoutBorrowingHistory
    showEmptyContent(model, {}, Modifier.fillMaxSize())
}
