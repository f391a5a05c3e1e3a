/*
 * Drives the post-upload success screen. The document type is decoded once from the navigation
 * arguments and mapped to display text for the state. Each UI action is handled in a coroutine
 * that logs analytics where needed and, for Done or Close, emits a CloseScreen effect for the
 * screen to act on.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.success

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import co.fentetia.atlas.underwritingdocupload.impl.navigation.UnderwritingDocUploadDestination
import co.fentetia.atlas.underwritingdocupload.impl.presentation.success.analytics.UnderwritingDocUploadSuccessAmplitudeAnalytics
import co.fentetia.atlas.underwritingdocupload.impl.presentation.utils.DocTypeUiModelMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class UnderwritingDocUploadSuccessViewModelImpl(
    mapper: DocTypeUiModelMapper,
    private val analytics: UnderwritingDocUploadSuccessAmplitudeAnalytics,
    handle: SavedStateHandle,
) : UnderwritingDocUploadSuccessViewModel() {
    /**
     * Decoding runs during construction, so the handle must already hold the success destination's
     * arguments.
     */
    private val route = handle
        .toRoute<UnderwritingDocUploadDestination.DocumentUploadSuccess>()

    private val _uiState = MutableStateFlow(
        UnderwritingDocUploadSuccessUiState(
            documentDisplayName = mapper.toDisplayText(route.docType),
        ),
    )

    override val uiState: StateFlow<UnderwritingDocUploadSuccessUiState> = _uiState

    /**
     * This flow has no replay, so a CloseScreen emitted while nothing collects is lost. While a
     * collector is active, emit suspends until the collector receives the effect.
     */
    private val _effects = MutableSharedFlow<UnderwritingDocUploadSuccessUiEffect>()
    override val effects: SharedFlow<UnderwritingDocUploadSuccessUiEffect> = _effects

    override fun onEvent(action: UnderwritingDocUploadSuccessUiAction) {
        // Launching on viewModelScope lets onEvent return at once. Any pending emit is cancelled
        // when the view model is cleared.
        viewModelScope.launch {
            when (action) {
                UnderwritingDocUploadSuccessUiAction.OnScreenEntered -> {
                    analytics
                        .trackEvent(event = "document_upload_confirmation_screen_viewed")
                }
                // Done logs its click before closing, while Close emits the same effect without
                // any analytics event.
                UnderwritingDocUploadSuccessUiAction.OnDoneClicked -> {
                    analytics
                        .trackEvent(event = "document_upload_confirmation_done_clicked")
                    _effects.emit(UnderwritingDocUploadSuccessUiEffect.CloseScreen)
                }
                UnderwritingDocUploadSuccessUiAction.OnCloseClicked -> {
                    _effects.emit(UnderwritingDocUploadSuccessUiEffect.CloseScreen)
                }
            }
        }
    }
}
