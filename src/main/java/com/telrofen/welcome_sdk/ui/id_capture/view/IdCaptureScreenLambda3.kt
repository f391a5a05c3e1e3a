/*
 * Renders CaptureScreenContent with a state derived from the default through ProcessingDocument
 * and then Error, plus a handler that ignores all events.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUIConfigs
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object IdCaptureScreenLambda3 {
    @Composable
    fun Content() {
        val uiState = with(CaptureUiState) {
            default()
                .ProcessingDocument(bitmap = ImageBitmap(1, 1), isFrontSide = true)
                .Error(IncodeException.GenericException(IllegalStateException("irrelevant")), 1)
        }
        CaptureScreenContent(
            uiState,
            CaptureUIConfigs(true),
            IdCaptureScreenLambda3Event,
            View(LocalContext.current)
        )
    }
}
