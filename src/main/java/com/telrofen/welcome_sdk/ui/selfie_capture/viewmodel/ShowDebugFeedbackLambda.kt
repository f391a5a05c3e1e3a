/*
 * Reducer that wraps the current state in a debug feedback state.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanUiState

/**
 * Each instance keeps its own bitmap, which may be null.
 */
internal class ShowDebugFeedbackLambda(private val bitmap: Bitmap?) : (SelfieScanUiState) -> SelfieScanUiState by { state ->
    SelfieScanUiState.FeedbackDebug(state, "", bitmap)
}
