/*
 * Closed set of payload-free clicks from the ID capture screens; sealing lets a when over them be
 * exhaustive without else.
 */
package com.telrofen.welcome_sdk.ui.id_capture.event

sealed interface IdCaptureUiEvent {
    /**
     * Each case is a singleton object, matched by identity.
     */
    object ScanTheFrontClicked : IdCaptureUiEvent
    object ScanTheBackClicked : IdCaptureUiEvent
    object ManualCaptureClicked : IdCaptureUiEvent
    object CloseClicked : IdCaptureUiEvent
    object ContinueClicked : IdCaptureUiEvent
    object HelpClicked : IdCaptureUiEvent
    object HelpScanClicked : IdCaptureUiEvent
    object HelpCloseClicked : IdCaptureUiEvent
    object HelpManualScanClicked : IdCaptureUiEvent

    object RetakeScanClicked : IdCaptureUiEvent
    object RetryClicked : IdCaptureUiEvent

    object ReviewPhotoContinueClicked : IdCaptureUiEvent
}
