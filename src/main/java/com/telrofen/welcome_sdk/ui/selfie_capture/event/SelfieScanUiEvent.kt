/*
 * A closed set of two singleton events a selfie scan screen can receive: manual capture clicked
 * and close clicked.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.event

internal sealed interface SelfieScanUiEvent {
    object ManualCaptureClicked : SelfieScanUiEvent

    object CloseClicked : SelfieScanUiEvent
}
