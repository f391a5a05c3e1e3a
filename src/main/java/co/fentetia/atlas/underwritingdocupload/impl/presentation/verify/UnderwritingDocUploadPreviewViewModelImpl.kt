/*
 * Reads the photo uri from navigation arguments once, at construction, and turns each preview
 * button tap into a one-shot effect. Close maps to CloseScreen. Retake and Use photo both map to
 * NavigateBack and differ only in hasAccepted. Effects are emitted in viewModelScope.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.verify

import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import co.fentetia.atlas.underwritingdocupload.impl.navigation.UnderwritingDocUploadDestination.DocumentUploadPreview
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class UnderwritingDocUploadPreviewViewModelImpl @AssistedInject constructor(
    savedStateHandle: SavedStateHandle
) : UnderwritingDocUploadPreviewViewModel() {

    /**
     * toRoute decodes the DocumentUploadPreview destination from the saved state. Its uri string
     * is then parsed with toUri. No code in this class changes the state afterwards.
     */
    override val uiState =
        MutableStateFlow(
            UnderwritingDocUploadPreviewUiState(
                uri = savedStateHandle.toRoute<DocumentUploadPreview>().uri.toUri()
            )
        )
    /**
     * With no replay and no buffer, an effect emitted while nothing collects is dropped, and emit
     * suspends until active collectors take it.
     */
    override val effects = MutableSharedFlow<UnderwritingDocUploadPreviewUiEffect>()

    override fun onEvent(action: UnderwritingDocUploadPreviewUiAction) {
        when (action) {
            UnderwritingDocUploadPreviewUiAction.OnCloseClicked -> emitEffect(
                UnderwritingDocUploadPreviewUiEffect.CloseScreen
            )

            UnderwritingDocUploadPreviewUiAction.OnRetakeClicked -> emitEffect(
                UnderwritingDocUploadPreviewUiEffect.NavigateBack(hasAccepted = false)
            )

            UnderwritingDocUploadPreviewUiAction.OnUsePhotoClicked -> emitEffect(
                UnderwritingDocUploadPreviewUiEffect.NavigateBack(hasAccepted = true)
            )
        }
    }

    /**
     * Each call launches its own coroutine, so onEvent never blocks. For example, two quick Use
     * photo taps give two NavigateBack(true) emissions.
     */
    private fun emitEffect(effect: UnderwritingDocUploadPreviewUiEffect) {
        viewModelScope.launch {
            effects.emit(effect)
        }
    }
}
