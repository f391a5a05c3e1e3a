/*
 * Turns one initial ID-capture UI event into the matching view-model call. Each handler wraps a
 * single event, and run dispatches it. The three document-selection events pass their
 * IdScan.IdType, and the PDF-upload event passes its own uri.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

internal class UiEventHandler(
    private val event: InitIdCaptureUiEvent,
    private val model: IdCaptureModuleViewModel
) {

    /**
     * Any event without a branch of its own falls to the else branch and does nothing.
     */
    fun run() {
        // The is check on StartPdfUpload smart-casts event so that its uri can be read. The other
        // branches compare against singleton objects.
        when(event) {
            InitIdCaptureUiEvent.DocumentSelectionUiEventInit.IdentityCardSelected -> model.handleDocumentSelected(IdScan.IdType.ID)
            InitIdCaptureUiEvent.DocumentSelectionUiEventInit.PassportSelected -> model.handleDocumentSelected(IdScan.IdType.PASSPORT)
            InitIdCaptureUiEvent.DocumentSelectionUiEventInit.DigitalIdSelected -> model.handleDocumentSelected(IdScan.IdType.DIGITAL_ID)
            InitIdCaptureUiEvent.ContinueFromTutorial -> model.handleTutorialContinueClicked()
            InitIdCaptureUiEvent.ContinueFromAgeVerificationTutorial -> model.handleAgeVerificationTutorialContinueClicked()
            InitIdCaptureUiEvent.ContinueFromDigitalIdReview -> model.onReviewDigitalIdContinueClicked()
            InitIdCaptureUiEvent.ContinueFromDigitalIdSuccess -> model.onDigitalIdSuccessContinue()
            // Replacing the file and choosing another file both reuse the tutorial-continue
            // handler, so they follow the same path as leaving the tutorial.
            InitIdCaptureUiEvent.ReplaceFileFromDigitalIdReview -> model.handleTutorialContinueClicked()
            InitIdCaptureUiEvent.ChooseAnotherFile -> model.handleTutorialContinueClicked()
            is InitIdCaptureUiEvent.StartPdfUpload -> model.startPdfUpload(event.uri)
            InitIdCaptureUiEvent.ScanIdFromUploadError -> model.handleDigitalIdUploadError()
            InitIdCaptureUiEvent.PermissionGranted -> model.handlePermissionGranted()
            else -> {}
        }
    }
}
