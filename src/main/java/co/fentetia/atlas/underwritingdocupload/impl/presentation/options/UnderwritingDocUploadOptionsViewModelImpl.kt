/*
 * Runs the document upload options screen: it reads the document type from the navigation route
 * and turns each UI action into analytics events, one-shot effects such as opening the file
 * chooser or camera, or an upload. The chosen or captured document URI is written both to a field
 * and to the SavedStateHandle under DOC_URI_KEY, and getDocumentUri reads the field first and
 * falls back to the handle. An upload sets the loading flag, calls the use case in viewModelScope
 * and clears the flag on both Success and Error. A true success navigates on, while an error goes
 * to the navigator with a retry that runs the upload again.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.options

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import co.fentetia.atlas.android.core.utilities.FileUtils
import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.underwritingdocupload.impl.domain.GetSupportedDocumentFormatsUseCase
import co.fentetia.atlas.underwritingdocupload.impl.domain.UploadDocumentUseCase
import co.fentetia.atlas.underwritingdocupload.impl.navigation.UnderwritingDocUploadDestination
import co.fentetia.atlas.underwritingdocupload.impl.presentation.options.analytics.UnderwritingDocUploadOptionsAmplitudeAnalytics
import co.fentetia.atlas.underwritingdocupload.impl.presentation.utils.DocTypeUiModelMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

internal class UnderwritingDocUploadOptionsViewModelImpl(
    private val uploadDocumentUseCase: UploadDocumentUseCase,
    private val getSupportedDocumentFormatsUseCase: GetSupportedDocumentFormatsUseCase,
    private val navigator: ActionableErrorNavigator,
    private val analytics: UnderwritingDocUploadOptionsAmplitudeAnalytics,
    mapper: DocTypeUiModelMapper,
    private val savedStateHandle: SavedStateHandle,
) : UnderwritingDocUploadOptionsViewModel() {

    /**
     * Decoded once at construction; docType and the display text below never change for the life
     * of this view model.
     */
    private val navArgs =
        savedStateHandle.toRoute<UnderwritingDocUploadDestination.DocumentUploadOptions>()
    private val docType = navArgs.docType
    private val docTypeDisplayText = mapper.toDisplayText(docType)
    /**
     * In-memory copy of the URI; after the view model is recreated it starts null and
     * getDocumentUri falls back to the saved handle.
     */
    private var documentUri: Uri? = null

    /**
     * isLoading starts false and only uploadDocument changes it.
     */
    private val _uiState = MutableStateFlow(
        UnderwritingDocUploadOptionsUiState(
            documentDisplayText = docTypeDisplayText,
            isLoading = false,
        ),
    )
    /**
     * With no replay, an effect emitted while nothing collects is dropped rather than queued.
     */
    private val effectFlow: MutableSharedFlow<UnderwritingDocUploadOptionsUiEffect> =
        MutableSharedFlow()

    override val uiState: StateFlow<UnderwritingDocUploadOptionsUiState> get() = _uiState

    override val effects: SharedFlow<UnderwritingDocUploadOptionsUiEffect> get() = effectFlow

    override fun onEvent(action: UnderwritingDocUploadOptionsUiAction) {
        when (action) {
            UnderwritingDocUploadOptionsUiAction.OnUploadOptionsDocumentClicked -> {
                analytics.trackEvent("browse_files_clicked")
                emitEffect(
                    UnderwritingDocUploadOptionsUiEffect.OpenFileChooser(
                        getSupportedDocumentFormatsUseCase(),
                    ),
                )
            }

            is UnderwritingDocUploadOptionsUiAction.OnUseCameraClicked -> {
                // The URI is saved before the camera opens so that OnPhotoTaken and
                // OnPhotoAccepted can still find it through the handle if the field is lost.
                documentUri = action.imageUri
                savedStateHandle[DOC_URI_KEY] = documentUri
                analytics.trackEvent("take_photo_clicked")
                emitEffect(
                    UnderwritingDocUploadOptionsUiEffect.OpenCameraToClickPicture(
                        getDocumentUri()!!,
                    ),
                )
            }

            is UnderwritingDocUploadOptionsUiAction.OnPhotoTaken -> {
                // require throws IllegalArgumentException straight to the caller of onEvent,
                // because this branch runs outside any coroutine.
                val draftPhotoUri = getDocumentUri()
                require(draftPhotoUri != null) { "Document URI should not be null after photo is taken" }
                emitEffect(
                    UnderwritingDocUploadOptionsUiEffect.NavigateToPreviewScreen(
                        draftPhotoUri.toString(),
                    ),
                )
            }

            is UnderwritingDocUploadOptionsUiAction.OnFileChosen -> {
                // A chosen file is uploaded at once with no preview step, unlike a camera photo.
                documentUri = action.fileUri
                savedStateHandle[DOC_URI_KEY] = documentUri
                uploadDocument()
            }

            UnderwritingDocUploadOptionsUiAction.OnScreenEntered -> {
                analytics.trackEvent("document_upload_options_screen_viewed")
            }

            UnderwritingDocUploadOptionsUiAction.OnCloseClicked -> {
                emitEffect(UnderwritingDocUploadOptionsUiEffect.CloseScreen)
            }

            // Uploads whatever URI was stored when the camera was last opened.
            UnderwritingDocUploadOptionsUiAction.OnPhotoAccepted -> {
                uploadDocument()
            }

            is UnderwritingDocUploadOptionsUiAction.OnRetakePhotoClicked -> {
                // Remove the previously taken photo before taking a new one
                val photoFile = File(Uri.parse(getDocumentUri()?.path.orEmpty()).path)
                try {
                    // The result of delete is ignored; a SecurityException is only logged, so the
                    // retake still goes ahead.
                    if (photoFile.exists()) photoFile.delete()
                } catch (exception: SecurityException) {
                    Logger.logError(FileUtils::class.java, exception)
                }
                // The new URI replaces the old one in both the field and the handle, so later
                // reads never return the deleted photo.
                documentUri = action.imageUri
                savedStateHandle[DOC_URI_KEY] = documentUri
                emitEffect(
                    UnderwritingDocUploadOptionsUiEffect.OpenCameraToClickPicture(
                        getDocumentUri()!!,
                    ),
                )
            }

            else -> Unit
        }
    }

    /**
     * Launching lets onEvent, which does not suspend, hand effects to the suspending emit.
     */
    private fun emitEffect(effect: UnderwritingDocUploadOptionsUiEffect) {
        viewModelScope.launch {
            effectFlow.emit(effect)
        }
    }

    /**
     * Example: after process recreation documentUri is null, but the handle still holds the URI
     * saved when the camera was opened, so that URI is returned.
     */
    private fun getDocumentUri(): Uri? {
        return documentUri ?: savedStateHandle[DOC_URI_KEY]
    }

    private fun uploadDocument() {
        // Set before the coroutine starts, so the loading state shows even before the upload
        // begins.
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val filePath = getDocumentUri()?.toString()
            // Thrown inside viewModelScope, so it fails the coroutine rather than the caller of
            // onEvent.
            require(filePath != null) { "Document URI should not be null" }
            // Uses the same document type taken from the route at construction.
            val result = uploadDocumentUseCase.uploadDocument(
                filePath = filePath,
                docType = navArgs.docType,
            )
            // A Success whose data is false clears loading but emits nothing, so the user stays on
            // this screen.
            if (result is RequestResult.Success) {
                val isSuccessful = result.data
                _uiState.update { it.copy(isLoading = false) }
                if (isSuccessful) {
                    emitEffect(
                        UnderwritingDocUploadOptionsUiEffect.NavigateToDocUploadOptionsSuccess(
                            docType = navArgs.docType,
                        ),
                    )
                }
            }
            // The retry lambda calls uploadDocument again, which sets loading once more and
            // re-reads the URI through getDocumentUri.
            if (result is RequestResult.Error) {
                val exception = result.throwable
                _uiState.update { it.copy(isLoading = false) }
                navigator.handleExceptionOrShowOops(exception, {
                    uploadDocument()
                })
            }
        }
    }

    companion object {
        /**
         * The single key used for every write in onEvent and for the read in getDocumentUri.
         */
        private const val DOC_URI_KEY = "docUri"
    }
}
