/*
 * Renders CaptureScreenContent with a fixed UI state built by chaining calls on CaptureUiState,
 * and with an event handler that drops every event.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUIConfigs
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object IdCaptureScreenLambda1 {
    @Composable
    fun Content() {
        // The with block puts CaptureUiState in receiver scope, so default and the chained members
        // resolve against it.
        val uiState = with(CaptureUiState) {
            default()
                .ProcessingDocument(bitmap = null, isFrontSide = false)
                .SuccessfullyProcessedScanFront()
        }
        CaptureScreenContent(
            uiState,
            CaptureUIConfigs(true),
            IdCaptureScreenLambda1Event,
            View(LocalContext.current)
        )
    }
}
