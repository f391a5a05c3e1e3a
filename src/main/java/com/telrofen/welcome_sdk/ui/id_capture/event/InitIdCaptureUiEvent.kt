/*
 * Closed set of events that start or steer ID capture, from tutorial and digital ID steps to
 * document choice, permission and PDF upload.
 */
package com.telrofen.welcome_sdk.ui.id_capture.event

import android.net.Uri

sealed interface InitIdCaptureUiEvent {

    object ContinueFromTutorial : InitIdCaptureUiEvent
    object ContinueFromAgeVerificationTutorial : InitIdCaptureUiEvent
    object ContinueFromDigitalIdSuccess : InitIdCaptureUiEvent
    object ContinueFromDigitalIdReview : InitIdCaptureUiEvent
    object ScanIdFromUploadError : InitIdCaptureUiEvent
    object ChooseAnotherFile : InitIdCaptureUiEvent
    object ReplaceFileFromDigitalIdReview : InitIdCaptureUiEvent

    /**
     * Lets document choices be matched as one group or one by one.
     */
    sealed class DocumentSelectionUiEventInit : InitIdCaptureUiEvent {
        object IdentityCardSelected : DocumentSelectionUiEventInit()
        object PassportSelected : DocumentSelectionUiEventInit()
        object DigitalIdSelected : DocumentSelectionUiEventInit()
    }

    object PermissionGranted : InitIdCaptureUiEvent
    /**
     * Only event with data: the PDF's Uri.
     */
    data class StartPdfUpload(val uri: Uri) : InitIdCaptureUiEvent
}
