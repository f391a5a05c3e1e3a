/*
 * Renders CaptureScreenContent with a state made from the default by one ReviewPhoto call, and
 * with a handler that ignores every event.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUIConfigs
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object IdCaptureScreenLambda10 {
    @Composable
    fun Content() {
        val uiState = with(CaptureUiState) {
            // ImageBitmap(1, 1) is a one-by-one pixel image, so a bitmap is supplied without
            // loading any real picture.
            default().ReviewPhoto(ImageBitmap(1, 1), true)
        }
        CaptureScreenContent(
            uiState,
            CaptureUIConfigs(true),
            IdCaptureScreenLambda10Event,
            View(LocalContext.current)
        )
    }
}
