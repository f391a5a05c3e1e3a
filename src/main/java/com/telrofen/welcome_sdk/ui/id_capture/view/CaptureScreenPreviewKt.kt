/*
 * Renders CaptureScreenContent for a given CaptureUiState, discarding every event and filling the
 * preview slot with an empty View built from the current Compose context.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.ui.common.toPx
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

@Composable
private fun PreviewCaptureScreen(
    state: CaptureUiState
) {
    CaptureScreenContent(
        state,
        onEvent = {},
        previewView = View(LocalContext.current),
        minimumDocumentWidth = 640.dp.toPx()
    )
}
