/*
 * Chooses one of three layouts for a selfie scan state inside a d_2 receiver: the error view, the
 * progress view or an empty full-size Box.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState
import w1.d_2

@Composable
private fun d_2.SelfieScanStateRenderer(
    state: SelfieScanUiState,
    onRetry: () -> Unit
) {
    // Order sets priority: an error model wins even when progress text is also set.
    when {
        // Show error state if present
        state.errorModel != null -> {
            SelfieScanError(state.errorModel, onRetry)
        }
        // Show progress state if present
        state.progressText != null -> {
            // The flag is true only when descriptor equals Descriptor.Success. For example,
            // progress text with a Success descriptor passes true.
            SelfieScanProgressContent(
                state.progressText,
                state.descriptor == SelfieScanUiState.Descriptor.Success
            )
        }
        // Otherwise an empty full-size layout
        else -> {
            // Reached only when both errorModel and progressText are null.
            Box(modifier = Modifier.fillMaxSize())
        }
    }
}
