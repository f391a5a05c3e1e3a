/*
 * A closed set of two singleton events for the selfie scan's setup stage: permission granted and
 * continuing from the tutorial.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.event

internal sealed interface InitSelfieScanUiEvent {
    object PermissionGranted : InitSelfieScanUiEvent

    object ContinueFromTutorial : InitSelfieScanUiEvent
}
