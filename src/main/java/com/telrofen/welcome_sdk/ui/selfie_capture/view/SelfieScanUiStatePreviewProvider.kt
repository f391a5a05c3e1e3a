/*
 * Supplies Compose preview tooling with a fixed list of selfie scan UI states, so each screen
 * variant can be rendered on its own. Every entry except the first wraps a new Default state. The
 * one exception to that pattern is the dark overlay entry, which wraps a too-close feedback state
 * instead, and the error entry also carries an error model built by the private helper. The count
 * is derived from the sequence itself, and display names are left to the tooling.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.ui.common.UIText
import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState

internal class SelfieScanUiStatePreviewProvider :
    PreviewParameterProvider<SelfieScanUiState> {
    /**
     * The getter builds a new sequence and new state objects on every access, so each read of
     * values or count constructs fresh instances.
     */
    override val values: Sequence<SelfieScanUiState>
        get() = sequenceOf(
            SelfieScanUiState.Default(),
            SelfieScanUiState.GetReady(SelfieScanUiState.Default()),
            SelfieScanUiState.Processing(SelfieScanUiState.Default()),
            SelfieScanUiState.Success(SelfieScanUiState.Default()),
            SelfieScanUiState.ManualCapture(SelfieScanUiState.Default()),
            SelfieScanUiState.Error(
                SelfieScanUiState.Default(),
                buildFailedErrorModel(),
            ),
            SelfieScanUiState.FeedbackFaceTilted(SelfieScanUiState.Default()),
            SelfieScanUiState.FeedbackFaceRotatedLeft(SelfieScanUiState.Default()),
            SelfieScanUiState.FeedbackFaceRotatedRight(SelfieScanUiState.Default()),
            SelfieScanUiState.FeedbackTooClose(SelfieScanUiState.Default()),
            SelfieScanUiState.FeedbackTooFar(SelfieScanUiState.Default()),
            SelfieScanUiState.FeedbackAlignFace(SelfieScanUiState.Default()),
            SelfieScanUiState.FeedbackLensesDetected(SelfieScanUiState.Default()),
            SelfieScanUiState.FeedbackFaceMaskDetected(SelfieScanUiState.Default()),
            SelfieScanUiState.FeedbackEyesClosed(SelfieScanUiState.Default()),
            SelfieScanUiState.FeedbackMultipleFace(SelfieScanUiState.Default()),
            SelfieScanUiState.FeedbackLowImageQuality(SelfieScanUiState.Default()),
            SelfieScanUiState.ShowSilhouetteDarkOverlay(
                SelfieScanUiState.FeedbackTooClose(SelfieScanUiState.Default()),
            ),
            SelfieScanUiState.FeedbackFaceOcclusionDetected(SelfieScanUiState.Default()),
        )

    /**
     * Enumerating the sequence keeps the count equal to its entries, currently 19, with no
     * separate constant to update when a state is added or removed.
     */
    override val count: Int
        get() = values.count()

    /**
     * Returning null gives no custom name, so the tooling falls back to its own label for each
     * index.
     */
    override fun getDisplayName(index: Int): String? {
        return null
    }

    private fun buildFailedErrorModel(): SelfieScanUiState.ErrorModel {
        // The model pairs the failure title and total-failure hint with a warning tint. It adds an
        // attempts-remaining plural whose quantity 1 and format argument 1 agree, and a generic
        // exception wrapping an IllegalStateException.
        return SelfieScanUiState.ErrorModel(
            titleResId = R.string.onboard_sdk_face_scan_failed_feedback_selfie_capture_failed_title,
            hintResId = R.string.onboard_sdk_face_scan_failed_feedback_selfie_capture_total_failure_hint,
            iconDrawableResId = R.drawable.onboard_sdk_selfie_v2_scan_failed,
            iconTint = SelfieScanUiState.ErrorModel.IconTint.Warning,
            primaryButtonResId = R.string.onboard_sdk_try_again,
            actionsText = UIText.PluralResource(
                R.plurals.onboard_sdk_face_scan_attempts_remaining,
                quantity = 1,
                args = arrayOf(1),
            ),
            exception = IncodeException.GenericException(
                IllegalStateException("mock"),
            ),
        )
    }
}
