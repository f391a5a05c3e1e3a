/*
 * Captures a frame spec and flag so FillTheFrameHint can later be composed through
 * renderFrameHint.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

class FillTheFrameHintContent(
    private val frameSpec: CaptureUiState.CaptureFrameSpec,
    private val hasFrame: Boolean
) {
    @Composable
    fun renderFrameHint() {
        FillTheFrameHint(frameSpec, hasFrame)
    }
}
