package co.fentetia.atlas.underwritingdocupload.impl.presentation.takeover

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharedFlow

/**
 * Screen contract: the UI sends actions through onEvent and collects one-off effects.
 */
abstract class UnderwritingDocUploadTakeoverViewModel : ViewModel() {
    abstract val effects: SharedFlow<UnderwritingDocUploadTakeoverUiEffect>
    abstract fun onEvent(action: UnderwritingDocUploadTakeoverUiAction)
}
