/*
 * Defines the preview screen's contract: the screen reads uiState, collects one-shot effects, and
 * reports taps through onEvent.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.verify

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class UnderwritingDocUploadPreviewViewModel : ViewModel() {

    abstract val uiState: StateFlow<UnderwritingDocUploadPreviewUiState>
    abstract val effects: SharedFlow<UnderwritingDocUploadPreviewUiEffect>
    abstract fun onEvent(action: UnderwritingDocUploadPreviewUiAction)
}
