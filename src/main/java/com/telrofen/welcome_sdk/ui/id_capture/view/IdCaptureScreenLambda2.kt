/*
 * Renders CaptureScreenContent with the unmodified default CaptureUiState and a handler that drops
 * every event it receives.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUIConfigs
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object IdCaptureScreenLambda2 {
    @Composable
    fun Content() {
        // A new View is built from LocalContext.current on each composition of Content and is
        // handed in last.
        CaptureScreenContent(
            CaptureUiState.default(),
            CaptureUIConfigs(true),
            IdCaptureScreenLambda2Event,
            View(LocalContext.current)
        )
    }
}
