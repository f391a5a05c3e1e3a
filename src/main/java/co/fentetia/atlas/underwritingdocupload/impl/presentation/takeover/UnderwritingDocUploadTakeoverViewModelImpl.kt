/*
 * Turns each takeover action into an analytics event and, for the two button paths, also a one-off
 * effect. Tracking always runs before the effect's coroutine is launched.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.takeover

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.underwritingdocupload.impl.presentation.takeover.analytics.UnderwritingDocUploadTakeoverAmplitudeAnalytics
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class UnderwritingDocUploadTakeoverViewModelImpl(
    private val analytics: UnderwritingDocUploadTakeoverAmplitudeAnalytics
) : UnderwritingDocUploadTakeoverViewModel() {

    /**
     * This flow has no replay and no buffer. An effect emitted while nothing is collecting is
     * dropped, and emit suspends until every collector has taken it.
     */
    private val _effects = MutableSharedFlow<UnderwritingDocUploadTakeoverUiEffect>()
    override val effects: SharedFlow<UnderwritingDocUploadTakeoverUiEffect>
        get() = _effects

    override fun onEvent(action: UnderwritingDocUploadTakeoverUiAction) {
        when (action) {
            UnderwritingDocUploadTakeoverUiAction.OnUploadDocClicked -> {
                analytics.trackEvent("document_upload_intro_lets_go_clicked")
                // emit suspends, so it needs a coroutine, while onEvent itself returns at once.
                viewModelScope.launch {
                    _effects.emit(UnderwritingDocUploadTakeoverUiEffect.NavigateToDocumentSelection)
                }
            }

            // Both dismiss paths log the same event name, so analytics cannot tell them apart.
            UnderwritingDocUploadTakeoverUiAction.OnNoThanksClicked,
            UnderwritingDocUploadTakeoverUiAction.OnCloseClicked -> {
                analytics.trackEvent("document_upload_intro_no_thanks_clicked")
                viewModelScope.launch {
                    _effects.emit(UnderwritingDocUploadTakeoverUiEffect.CloseScreen)
                }
            }
            UnderwritingDocUploadTakeoverUiAction.OnScreenEntered -> {
                analytics.trackEvent("document_upload_intro_screen_viewed")
            }
        }
    }
}
