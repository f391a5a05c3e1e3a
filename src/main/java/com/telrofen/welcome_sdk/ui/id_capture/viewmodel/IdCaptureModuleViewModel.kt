/*
 * Drives the ID capture flow for one IdScan: the init block picks the first step from the scan
 * settings and any front-side ID type the repository already holds. The UI reads one
 * IdCaptureState through state, and sends actions through onEvent, which hands each event back to
 * this view model. Screens move from document selection through tutorials and the camera
 * permission prompt to capture. The digital ID path instead asks the UI to pick a PDF, checks its
 * size, shows a review, then uploads it with simulated progress and ends in a success or error
 * step. Most handlers call selectDocument, which also reports the current screen to
 * screenNameHolder.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.PermissionManager
import com.telrofen.welcome_sdk.commons.ScreenStateHolder
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.CountryEntry
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.common.BaseEffect
import com.telrofen.welcome_sdk.ui.id_capture.DigitalIdRepository
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureValidationException
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.view.DocumentSelectionType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class IdCaptureModuleViewModel(
    private val internalConfig: IncodeWelcome.InternalConfig,
    private val permissionManager: PermissionManager,
    private val idCaptureAnalytics: IdCaptureAnalytics,
    private val repo: IncodeWelcomeRepository,
    private val digitalIdRepository: DigitalIdRepository,
    private val incodeWelcome: IncodeWelcome,
    val screenNameHolder: ScreenStateHolder,
    val idScan: IdScan
) : ViewModel() {

    /**
     * Immutable snapshot of the screen; every change goes through _state.update with copy. pdfUri
     * is set only by onPdfPicked, and uploadProgress stays between 0 and 1.
     */
    data class IdCaptureState(
        val selectedDocument: IdScan.IdType? = null,
        val idCaptureStep: IdCaptureStep = IdCaptureStep.DocumentSelection,
        val showFooter: Boolean = false,
        val availableDocumentTypes: List<DocumentSelectionType> = listOf(DocumentSelectionType.IdentityCard),
        val pdfUri: Uri? = null,
        val uploadProgress: Float = 0f
    )

    /**
     * Which screen is shown. UploadPfd carries the URI to upload. UploadDigitalIdError holds the
     * failure that showError caught, and showError never fills country.
     */
    sealed interface IdCaptureStep {
        object PermissionOnboarding : IdCaptureStep
        object IdCaptureAgeVerificationTutorial : IdCaptureStep
        object DocumentSelection : IdCaptureStep
        object IdBarcodeTutorial : IdCaptureStep
        data class IdCaptureTutorial(val isBackSide: Boolean = false) : IdCaptureStep
        data class Capture(val selectedIdType: IdScan.IdType) : IdCaptureStep
        data class UploadPfd(val pdfUri: Uri) : IdCaptureStep
        object DigitalIdTutorial : IdCaptureStep
        object DigitalIdReview : IdCaptureStep
        object DigitalIdFileSizeExceeded : IdCaptureStep
        object DigitalIdProcessedSuccessfully : IdCaptureStep
        data class UploadDigitalIdError(val idCaptureValidationException: IdCaptureValidationException, val country: CountryEntry? = null) :
            IdCaptureStep
    }

    private val _state = MutableStateFlow(IdCaptureState())
    val state: StateFlow<IdCaptureState> = _state

    /**
     * No replay and one extra buffer slot: with no collector, an emission is dropped rather than
     * kept for a later subscriber.
     */
    private val _effects = MutableSharedFlow<BaseEffect>(0, 1)
    internal val effects: SharedFlow<BaseEffect> = _effects.asSharedFlow()
    private val _pickPdfEvent = MutableSharedFlow<Unit>(0, 1)
    val pickPdfEvent: SharedFlow<Unit> = _pickPdfEvent.asSharedFlow()
    /**
     * Failures in the upload coroutine started by startPdfUpload end up here and become the error
     * step.
     */
    private val handler = CoroutineExceptionHandler { _, throwable ->
        showError(throwable)
    }
    private val dispatcherIo = Dispatchers.IO

    init {
        // Example: the scan step is BACK, the repository already has an ID type for this category,
        // and tutorials are on. The state then starts at IdCaptureTutorial(true) with that type
        // preselected. Without tutorials, it goes straight to selectDocument.
        _state.update {
            // Check if there's an existing front side ID for BACK step
            val existingIdType = repo.getIdType(idScan.idCategory)
            val isBackScanStep = idScan.scanStep == IdScan.ScanStep.BACK

            when {
                // Auto-select document if scanning back step for existing ID
                existingIdType != null && isBackScanStep -> {
                    if (idScan.isShowIdTutorials) {
                        val showFooter = incodeWelcome.internalConfig.uiConfig().showFooter
                        screenNameHolder.setScreen(ScreenName.BACK_ID_CAPTURE_TUTORIAL)
                        it.copy(
                            selectedDocument = existingIdType,
                            idCaptureStep = IdCaptureStep.IdCaptureTutorial(true),
                            showFooter = showFooter,
                            availableDocumentTypes = buildAvailableDocumentTypes()
                        )
                    } else {
                        selectDocument(it, existingIdType)
                    }
                }

                else -> {
                    val showFooter = incodeWelcome.internalConfig.uiConfig().showFooter
                    when {
                        (idScan.isShowIdTypeChooser && !isBackScanStep) || idScan.idType == null -> {
                            screenNameHolder.setScreen(ScreenName.ID_TYPE_CHOOSER)
                            it.copy(
                                selectedDocument = null,
                                idCaptureStep = IdCaptureStep.DocumentSelection,
                                showFooter = showFooter,
                                availableDocumentTypes = buildAvailableDocumentTypes()
                            )
                        }

                        idScan.isShowIdTutorials -> {
                            screenNameHolder.setScreen(idScan.idType!!.tutorialScreenName())
                            val initialStep = getInitialStep(
                                documentType = idScan.idType!!
                            )
                            it.copy(
                                selectedDocument = idScan.idType,
                                idCaptureStep = initialStep,
                                showFooter = showFooter,
                                availableDocumentTypes = buildAvailableDocumentTypes()
                            )
                        }

                        else -> {
                            selectDocument(it, idScan.idType!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Age verification takes priority over the barcode tutorial. The barcode tutorial applies only
     * to IdType.ID, so a passport goes straight to IdCaptureTutorial.
     */
    private fun getInitialStep(documentType: IdScan.IdType): IdCaptureStep {
        val isAgeVerificationEnabled = internalConfig.isAgeVerificationEnabled()
        val shouldShowBarcodeTutorial = isBarcodeScanEnabled() && documentType == IdScan.IdType.ID
        return when {
            isAgeVerificationEnabled -> IdCaptureStep.IdCaptureAgeVerificationTutorial
            shouldShowBarcodeTutorial -> IdCaptureStep.IdBarcodeTutorial
            else -> IdCaptureStep.IdCaptureTutorial()
        }
    }

    /**
     * Items are added in priority order, and distinct keeps the first copy of each. Example:
     * digital ID enabled, identity card and passport capture off, passport not disabled gives
     * [DigitalId, IdentityCard, Passport]. When nothing is enabled, the list falls back to
     * identity card and passport.
     */
    private fun buildAvailableDocumentTypes(): List<DocumentSelectionType> {
        return buildList {
            if (idScan.isDigitalIdEnabled) add(DocumentSelectionType.DigitalId)
            if (internalConfig.isIdentityCardEnabled()) add(DocumentSelectionType.IdentityCard)
            if (internalConfig.isPassportCaptureEnabled()) {
                add(DocumentSelectionType.Passport)
            }
            if (!internalConfig.isPassportDisabled()) {
                add(DocumentSelectionType.IdentityCard)
                add(DocumentSelectionType.Passport)
            }
        }.distinct().ifEmpty { listOf(DocumentSelectionType.IdentityCard, DocumentSelectionType.Passport) }
    }

    /**
     * Requires a selected document. The PermissionOnboarding branch of selectDocument records one
     * before the permission prompt is shown.
     */
    internal fun handlePermissionGranted() {
        _state.update {
            val selectedDocument = state.value.selectedDocument
            val captureStep = IdCaptureStep.Capture(selectedDocument!!)
            it.copy(idCaptureStep = captureStep)
        }
    }

    /**
     * Analytics records the event synchronously. The event's own handler then runs in a coroutine
     * on the view model scope.
     */
    fun onEvent(event: InitIdCaptureUiEvent) {
        idCaptureAnalytics.handleInitIdCaptureUiEvent(event)
        viewModelScope.launch {
            event.handle(this@IdCaptureModuleViewModel)
        }
    }

    private fun IdScan.IdType.selectedIsNotDigitalId() = this != IdScan.IdType.DIGITAL_ID

    /**
     * Returns a new state rather than writing it, so callers use it inside _state.update.
     * Non-digital types go to Capture when the camera is granted. Otherwise they go to
     * PermissionOnboarding, which also stores the type for handlePermissionGranted. A digital ID
     * leaves the state unchanged and only asks the UI to open the PDF picker.
     */
    private fun selectDocument(state: IdCaptureState, documentType: IdScan.IdType): IdCaptureState {
        return if (documentType.selectedIsNotDigitalId()) {
            when {
                permissionManager.isGranted(PermissionManager.Permission.Camera) -> {
                    screenNameHolder.setScreen(
                        documentType.captureScreenName()
                    )
                    state.copy(idCaptureStep = IdCaptureStep.Capture(documentType))
                }

                else -> state.copy(
                    idCaptureStep = IdCaptureStep.PermissionOnboarding,
                    selectedDocument = documentType
                )
            }
        } else {
            viewModelScope.launch {
                // Waits for a collector first, because an emit with no subscriber would be lost.
                _pickPdfEvent.subscriptionCount.first { it > 0 }
                _pickPdfEvent.emit(Unit)
            }
            state
        }
    }

    private fun IdScan.IdType.captureScreenName(): ScreenName {
        return when (this) {
            IdScan.IdType.PASSPORT -> ScreenName.PASSPORT_CAMERA_CAPTURE
            else -> ScreenName.FRONT_ID_CAMERA_CAPTURE
        }
    }

    private fun IdScan.IdType.tutorialScreenName(): ScreenName {
        return when (this) {
            IdScan.IdType.PASSPORT -> ScreenName.PASSPORT_CAPTURE_TUTORIAL
            else -> ScreenName.ID_CAPTURE_TUTORIAL
        }
    }

    /**
     * The first update stores the selection so that the non-tutorial branch can read it back with
     * !!.
     */
    private fun IdScan.IdType.handleDocumentSelected() {
        _state.update { it.copy(selectedDocument = this) }

        if (idScan.isShowIdTutorials) {
            screenNameHolder.setScreen(
                screenName = tutorialScreenName()
            )
            _state.update {
                it.copy(
                    idCaptureStep = getInitialStep(
                        documentType = this
                    )
                )
            }
        } else {
            _state.update {
                selectDocument(it, it.selectedDocument!!)
            }
        }
    }

    private fun isBarcodeScanEnabled(): Boolean {
        return incodeWelcome.internalConfig.isBarcodeScanEnabled()
    }

    /**
     * Continuing after the age verification tutorial leads to the barcode tutorial whenever
     * barcode scanning is enabled. Without tutorials, it resumes the selected document.
     */
    private fun handleAgeVerificationTutorialContinueClicked() {
        if (idScan.isShowIdTutorials) {
            screenNameHolder.setScreen(ScreenName.ID_CAPTURE_TUTORIAL)
            _state.update {
                it.copy(
                    idCaptureStep = when {
                        internalConfig.isBarcodeScanEnabled() -> IdCaptureStep.IdBarcodeTutorial
                        else -> IdCaptureStep.IdCaptureTutorial()
                    }
                )
            }
        } else {
            _state.update {
                selectDocument(it, it.selectedDocument!!)
            }
        }
    }

    /**
     * Runs selectDocument again for the current selection, which must already be set.
     */
    private fun returnToIdSelection() {
        _state.update {
            selectDocument(it, it.selectedDocument!!)
        }
    }

    /**
     * A null URI leaves the state unchanged, and an unknown size is accepted. Example: a size of
     * 5.0 goes to review, while 5.01 goes to DigitalIdFileSizeExceeded without storing the URI.
     */
    fun onPdfPicked(fileSize: Double?, uri: Uri?) {
        if (uri == null) return
        if (fileSize != null && fileSize > 5) {
            _state.update {
                it.copy(idCaptureStep = IdCaptureStep.DigitalIdFileSizeExceeded)
            }
        } else {
            _state.update {
                it.copy(idCaptureStep = IdCaptureStep.DigitalIdReview, pdfUri = uri)
            }
        }
    }

    internal fun handleTutorialContinueClicked() {
        _state.update { state ->
            selectDocument(state, state.selectedDocument!!)
        }
    }

    /**
     * Needs the pdfUri stored by onPdfPicked. Progress resets to zero for the upload step.
     */
    internal fun onReviewDigitalIdContinueClicked() {
        _state.update {
            val pdfUri = it.pdfUri
            it.copy(
                idCaptureStep = IdCaptureStep.UploadPfd(pdfUri!!),
                uploadProgress = 0f
            )
        }
    }

    /**
     * The state change runs in a new coroutine on the view model scope, not in the failed
     * coroutine's context.
     */
    private fun showError(throwable: Throwable) {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    idCaptureStep = IdCaptureStep.UploadDigitalIdError(
                        idCaptureValidationException = throwable as IdCaptureValidationException
                    )
                )
            }
        }
    }

    private fun updateStateOnUploadSuccess() {
        _state.update {
            it.copy(idCaptureStep = IdCaptureStep.DigitalIdProcessedSuccessfully)
        }
    }

    /**
     * The repository finishes the capture before CloseScreen is emitted.
     */
    internal fun onDigitalIdSuccessContinue() {
        digitalIdRepository.completeIdCapture()
        viewModelScope.launch {
            _effects.emit(BaseEffect.CloseScreen)
        }
    }

    /**
     * After a failed upload, the flow restarts as a regular ID through selectDocument.
     */
    internal fun handleDigitalIdUploadError() {
        _state.update { state ->
            selectDocument(state, IdScan.IdType.ID)
        }
    }

    /**
     * The upload runs as an async child while the parent drives the progress animation. If the
     * upload fails, the parent scope fails too and the handler shows the error. Only a completed
     * await reaches the success step.
     */
    private fun startPdfUpload(intent: Uri?) {
        viewModelScope.launch(handler + dispatcherIo) {
            val uploadDispatcher = async(dispatcherIo) {
                digitalIdRepository.uploadDigitalId(intent)
            }
            simulateAnalyzingAnimationProgress(uploadDispatcher)
            uploadDispatcher.await()
            updateStateOnUploadSuccess()
        }
    }

    // Advances the upload progress while the upload runs, slowing down past 60%
    private suspend fun simulateAnalyzingAnimationProgress(uploadDispatcher: Deferred<*>) {
        // Progress grows by 0.05 per tick. Up to about 0.6, each tick waits 300 ms. Beyond that,
        // the wait grows with progress: at 0.8 it is 1000 + 1600 = 2600 ms, and at the 1.0 cap it
        // is 3000 ms.
        val progressIncrement = 0.05f
        var progress = 0f
        // Checked only between delays, so the loop can notice that the upload finished up to one
        // delay late.
        while (uploadDispatcher.isActive) {
            progress = (progress + progressIncrement).coerceAtMost(1f)
            _state.update { it.copy(uploadProgress = progress) }
            if (progress > 0.6f) {
                delay(1000 + (progress * 2000).toLong())
            } else {
                delay(300)
            }
        }
        // Shows a full bar for 300 ms before the caller switches to the success step.
        _state.update { it.copy(uploadProgress = 1f) }
        delay(300)
    }
}
