package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.data.DocumentType
import kotlinx.coroutines.delay

// Switches to the back side, shows the "show the back of your ID" prompt for
// three seconds and then continues with the next side capture.
internal suspend fun backSideCaptureDelay(model: IdCaptureViewModel) {
    model.documentType = DocumentType.BACK_ID
    model.updateUiState(ShowBackOfIdMapper)
    // delay is cancellable: if the scope is cancelled here, the next side capture never starts.
    delay(3_000)
    model.proceedWithNextSideCapture()
}
