/*
 * Defines composable lambdas that each render one fixed selfie-scan state with placeholder data.
 * The lambdas are a processing spinner, low-image-quality feedback, a no-attempts-left error,
 * manual capture, and a silhouette toggle test. Every SelfieScanScreenContent state wraps a fresh
 * SelfieScanUiState.Default() as its previousState. All callbacks are empty, so buttons in these
 * screens do nothing. Only scanLambda5 keeps its own state.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.ui.common.UIText
import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState
import com.telrofen.welcome_sdk.views.composables.ActionButton

object SelfieScanScreenLambdas {
    /**
     * Draws only the progress content with the processing message, not the full scan screen.
     */
    internal val scanLambda1: @Composable (() -> Unit) = {
        SelfieScanProgressContent(
            message = R.string.onboard_sdk_processing,
        )
    }

    /**
     * Renders the low-image-quality feedback state over a default previous state.
     */
    internal val scanLambda4: @Composable (() -> Unit) = {
        SelfieScanScreenContent(
            state = SelfieScanUiState.FeedbackLowImageQuality(
                previousState = SelfieScanUiState.Default(),
            ),
            onBackPressed = {},
            onStartIdScan = {},
            onManualSelfieCapture = {},
        )
    }

    /**
     * Error state with warning tint and a retry button label. Its bottom hint is literal dynamic
     * text rather than a string resource. Its retryException wraps an IllegalStateException in the
     * generic exception type.
     */
    internal val scanLambda2: @Composable (() -> Unit) = {
        SelfieScanScreenContent(
            state = SelfieScanUiState.Error(
                previousState = SelfieScanUiState.Default(),
                error = SelfieScanUiState.ErrorModel(
                    title = R.string.onboard_sdk_face_scan_failed_feedback_selfie_capture_failed_title,
                    message = R.string.onboard_sdk_face_scan_failed_feedback_selfie_capture_total_failure_hint,
                    iconResId = R.drawable.onboard_sdk_selfie_v2_scan_failed,
                    iconTint = SelfieScanUiState.ErrorModel.IconTint.Warning,
                    buttonText = R.string.onboard_sdk_try_again,
                    bottomHint = UIText.Dynamic("No attempts left"),
                    retryException = IncodeException.GenericException(IllegalStateException("mock")),
                ),
            ),
            onBackPressed = {},
            onStartIdScan = {},
            onManualSelfieCapture = {},
        )
    }

    /**
     * Renders the manual-capture state.
     */
    internal val scanLambda3: @Composable (() -> Unit) = {
        SelfieScanScreenContent(
            state = SelfieScanUiState.ManualCapture(
                previousState = SelfieScanUiState.Default(),
            ),
            onBackPressed = {},
            onStartIdScan = {},
            onManualSelfieCapture = {},
        )
    }

    /**
     * A test harness that shows or hides the silhouette overlay on demand.
     */
    internal val scanLambda5: @Composable (() -> Unit) = {
        val showSilhouette = remember { mutableStateOf(false) }

        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            Box {
                // Only the width is bounded here (250.dp); height and vertical offset are passed
                // as 0.dp.
                CaptureSilhouetteView(
                    maxWidth = 250.dp,
                    maxHeight = 0.dp,
                    yOffset = 0.dp,
                    displaySilhouette = showSilhouette.value,
                )
            }

            // Starts hidden, and each click flips the flag: false to true on the first click, back
            // to false on the second.
            ActionButton(
                onClick = remember(showSilhouette) {
                    {
                        // Writing the state value triggers recomposition, so CaptureSilhouetteView
                        // receives the new displaySilhouette.
                        showSilhouette.value = !showSilhouette.value
                    }
                },
                content = "Test Silhouette Overlay",
                isEnabled = true,
                isLoading = false,
            )
        }
    }
}
