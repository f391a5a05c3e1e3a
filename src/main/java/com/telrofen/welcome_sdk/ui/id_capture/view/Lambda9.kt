package com.telrofen.welcome_sdk.ui.id_capture.view

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUIConfigs
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

// Capture screen content in the manual photo state for a passport.
internal val Lambda9: @Composable () -> Unit = {
    val captureUiState = CaptureUiState.Companion
        .TakePhotoManually(CaptureUiState.Companion.default(DocumentType.PASSPORT))
    val context = View(
        LocalContext.current,
    )
    CaptureScreenContent(
        captureUiState,
        CaptureUIConfigs(true),
        {},
        context,
    )
}
