package com.telrofen.welcome_sdk.ui.selfie_capture.view

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Transition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.selfie_capture.SelfieAnimationConfig
import com.telrofen.welcome_sdk.ui.selfie_capture.state.CameraPreviewParams
import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState

/**
 * Content for the “Capturing” stage.
 *
 * - Preview content is shown while the transition's state is false; it fades and scales in,
 *   and fades and scales out.
 * - Processing overlay fades in and out with [isProcessing].
 */
@Composable
private fun v_2.SelfieCapturingTransition(
    transition: Transition<Boolean>,
    isProcessing: Boolean,
    view: View,
    state: SelfieScanUiState,
    cameraPreviewParams: CameraPreviewParams,
    onCaptureEvent: () -> Unit,
    onRetry: () -> Unit,
) {
    val config = SelfieAnimationConfig

    // 1) Preview content
    transition.AnimatedVisibility(
        visible = { !it },
        enter = fadeIn(config.capturingEnter) +
                scaleIn(animationSpec = config.capturingEnter, initialScale = 0f),
        exit = fadeOut(config.capturingExitFade) + scaleOut(config.capturingExitScale)
    ) {
        // The preview gets only onCaptureEvent, while onRetry goes to the overlay below.
        SelfieCapturing(view, state, cameraPreviewParams, onCaptureEvent)
    }

    // 2) Processing overlay
    AnimatedVisibility(
        visible = isProcessing,
        enter = fadeIn(config.processingEnter),
        exit = fadeOut(config.processingExit)
    ) {
        SelfieScanProcessingAndErrorContent(state, onRetry)
    }
}
