/*
 * Drives the document-attach screen: it keeps the chosen document type, copies picked files, maps
 * them to DocumentInfo and saves them in storage, then submits the type with the stored
 * attachments. Submit is enabled only while consent is given and documents are attached, and each
 * change to either flag recomputes the button state. Clearing, from retry or from a new type
 * choice, deletes the copied files before emptying storage. Attach and submit errors share one
 * handler that logs out, offers a network retry or shows a generic error.
 */
package co.fentetia.duf.upload.presentation

import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utils.files.FileMover
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.core.rx.utils.withProgress
import co.fentetia.duf.domain.DocumentInfo
import co.fentetia.duf.domain.DocumentUploadingFlowFinalStep
import co.fentetia.duf.domain.SubmitMetadataInteractor
import co.fentetia.duf.upload.domain.models.DocumentUploadTutorialInfo
import co.fentetia.duf.upload.presentation.analytics.DocumentUploadSurveyAnalytics
import co.fentetia.duf.upload.presentation.storage.DocumentsToUploadStorage
import co.fentetia.duf.uploadfiles.presentation.navigation.UploadingSpinnerNavigator
import co.fentetia.filepicker.presentation.navigation.SelectFileNavigator
import co.fentetia.filepicker.presentation.navigation.TakePhotoNavigator
import m.b.h
import java.net.URI
import javax.inject.Inject

class DocumentUploadSurveyPresenter @Inject constructor(
    override val view: DocumentUploadSurveyView,
    private val documentsToUploadStorage: DocumentsToUploadStorage,
    private val fileMover: FileMover,
    private val fileToDocumentInfoMapper: FileToDocumentInfoMapper,
    private val logoutPerformer: LogoutPerformer,
    private val takePhotoNavigator: TakePhotoNavigator,
    private val selectFileNavigator: SelectFileNavigator,
    private val submitMetadataInteractor: SubmitMetadataInteractor,
    private val uploadingSpinnerNavigator: UploadingSpinnerNavigator,
    private val analytics: DocumentUploadSurveyAnalytics,
    private val actionableErrorNavigator: ErrorNavigator
) : LifecycleStopAwareRxPresenter<DocumentUploadSurveyView>(view),
    DocumentUploadSurveyContract {

    /**
     * Null until onDocumentTypeSelected runs; submitMetadata refuses to submit while it is null.
     */
    private var documentType: String? = null
    /**
     * Written only through setDocumentsAttached, which recomputes the submit state together with
     * consentGiven.
     */
    private var documentsAttached: Boolean = false
    /**
     * Written only through setConsentGiven, the counterpart of documentsAttached for the submit
     * state.
     */
    private var consentGiven: Boolean = false

    override fun onUploadFinished(documentUploadingFlowFinalStep: DocumentUploadingFlowFinalStep) {
        view.showUploadResult(documentUploadingFlowFinalStep)
    }

    override fun onTutorialInfo(tutorialInfo: DocumentUploadTutorialInfo) {
        view.showDocumentTypes(tutorialInfo.documentTypes)
        view.showTutorial()

        val consent = tutorialInfo.consentToDataProcessing
        // A null consent means none is asked, so it counts as given at once; submit still stays
        // disabled until documents are attached.
        if (consent == null) {
            setConsentGiven(true)
        } else {
            view.showConsent(consent)
        }
    }

    override fun onRetryClicked() {
        // clearDocuments also resets the attached flag, so submit stays disabled until new files
        // are picked.
        clearDocuments()
        view.showDocumentsCleared()
    }

    override fun onDocumentTypeSelected(documentType: String, documentName: String) {
        this.documentType = documentType

        // A new type discards the files attached for the previous one, deleting their copies.
        clearDocuments()

        view.showDocumentName(documentName)
    }

    override fun startTakePhoto(requestCode: Int, resultBundleKey: String) {
        takePhotoNavigator.launch(requestCode, resultBundleKey)
    }

    override fun onConsentChanged(state: Boolean) {
        setConsentGiven(state)
    }

    override fun onSelectFilesRequested(requestId: Int) {
        // When launchFiles returns false the request is only logged and no state changes.
        if (!selectFileNavigator.launchFiles(requestId)) {
            Logger.logMessage(this, "Cannot launch files selection")
        }
    }

    override fun onSelectImagesRequested(requestId: Int) {
        if (!selectFileNavigator.launchImages(requestId)) {
            Logger.logMessage(this, "Cannot launch images selection")
        }
    }

    override fun onDocumentSelectionFailed() {
        // Disables submit and shows a count of zero.
        setDocumentsAttached(false)
        view.setDocumentCount(0)
        Logger.logMessage(this, "Failed to select documents")
    }

    override fun onDocumentsPicked(documents: List<URI>) {
        // Each picked URI is copied by uploadFile and mapped by mapToDocumentInfo; the resulting
        // list is saved before onDocumentsUploaded shows its size, and a failure goes to
        // handleAttachError.
        val d = h.q(documents)
            .s(m.b.m0.a.c())
            .r { uploadFile(it) }
            .r { mapToDocumentInfo(it) }
            .I()
            .o { saveDocuments(it) }
            .B(m.b.e0.b.a.a())
            .J({ onDocumentsUploaded(it) }, { handleAttachError(it) })
        // Hands the subscription to trackDisposable from the base class, as is also done for
        // submission.
        trackDisposable(d)
    }

    override fun onSubmit() {
        // The exit is logged before submission starts, whatever its outcome.
        analytics.logExitFromFlow()
        submitMetadata()
    }

    override fun onUploadCancelled() {
        view.showUploadCancelled()
    }

    override fun onNavigateBack() {
        analytics.logExitBack()
        view.finish()
    }

    private fun retrySubmit() {
        submitMetadata()
    }

    /**
     * Shared by attach and submit failures; for a network error the retry action reruns
     * submitMetadata, and any other exception type is logged and shown as a generic error.
     */
    private fun handleError(error: Throwable) {
        when (error) {
            is InvalidSessionException -> {
                logoutPerformer.logout()
            }
            is NetworkErrorException -> {
                actionableErrorNavigator.showNetworkError { retrySubmit() }
            }
            else -> {
                Logger.logError(this, error)
                actionableErrorNavigator.showGenericError()
            }
        }
    }

    private fun submitMetadata() {
        val attachments = documentsToUploadStorage.getDocuments()
        val type = this.documentType
        // Guards submission before any type is chosen; the IllegalStateException is logged here
        // and, reaching the else branch of handleError, logged again with a generic error shown.
        if (type == null) {
            val errorMessage = "Document type cannot be null at this stage"
            val e = IllegalStateException(errorMessage)
            Logger.logError(this, e)
            handleError(e)
            return
        }

        // Sends the type with whatever documents storage holds at this moment; withProgress(view)
        // is applied to the request, and success hands the final step to the spinner navigator.
        val d = submitMetadataInteractor.submit(type, attachments)
            .L(m.b.m0.a.c())
            .B(m.b.e0.b.a.a())
            .withProgress(view)
            .J({ showFinalStep(it) }, { handleSubmitError(it) })
        trackDisposable(d)
    }

    private fun showFinalStep(step: DocumentUploadingFlowFinalStep) {
        uploadingSpinnerNavigator.show(step)
    }

    private fun handleSubmitError(error: Throwable) {
        handleError(error)
    }

    private fun uploadFile(fileUri: URI): URI {
        // Returns the URI of the copy, which is mapped and stored next.
        return fileMover.copy(fileUri)
    }

    private fun mapToDocumentInfo(fileUri: URI): DocumentInfo {
        return fileToDocumentInfoMapper.map(fileUri)
    }

    private fun saveDocuments(documents: List<DocumentInfo>) {
        documentsToUploadStorage.save(documents)
    }

    private fun onDocumentsUploaded(documents: List<DocumentInfo>) {
        // Example: consent already given and three files saved gives submit enabled and a count of
        // 3.
        setDocumentsAttached(true)
        view.setDocumentCount(documents.size)
    }

    private fun handleAttachError(error: Throwable) {
        handleError(error)
    }

    private fun clearDocuments() {
        setDocumentsAttached(false)
        // Let's begin with deleting those added files from the app
        documentsToUploadStorage.getDocuments().forEach {
            fileMover.delete(it.uri)
        }
        // And also let's clear the stored documents
        documentsToUploadStorage.clear()
    }

    private fun setConsentGiven(state: Boolean) {
        consentGiven = state
        // Example: documents attached and consent unticked gives false, so submit is disabled;
        // ticking it again gives true.
        view.setSubmitEnabled(state && documentsAttached)
    }

    private fun setDocumentsAttached(state: Boolean) {
        // Mirror of setConsentGiven: submit is enabled only when both flags are true.
        documentsAttached = state
        view.setSubmitEnabled(state && consentGiven)
    }
}
