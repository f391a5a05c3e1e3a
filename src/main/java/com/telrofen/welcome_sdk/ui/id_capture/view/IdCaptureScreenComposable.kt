package com.telrofen.welcome_sdk.ui.id_capture.view

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.telrofen.welcome_sdk.data.remote.beans.DocumentType2
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUIConfigs
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureValidationException
import palette.ColorPalette

internal object IdCaptureScreenComposable {
    @Composable
    fun Content() {
        CaptureScreenContent(
            CaptureUiState.ErrorUnacceptableId(
                CaptureUiState.ProcessingDocument(
                    CaptureUiState.default(),
                    0.0f,
                    ColorPalette.of(1, 1, 0, 28),
                    true
                ),
                IdCaptureValidationException.UnacceptableId(
                    "",
                    listOf(
                        DocumentType2.IdentificationCard,
                        DocumentType2.DriversLicense,
                        DocumentType2.ResidenceDocument
                    )
                )
            ),
            CaptureUIConfigs(true),
            IdCaptureEventLambda,
            View(LocalContext.current)
        )
    }
}
