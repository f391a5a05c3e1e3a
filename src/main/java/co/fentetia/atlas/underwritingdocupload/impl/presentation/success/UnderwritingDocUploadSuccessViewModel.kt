/*
 * Defines the contract the success screen uses. The screen observes state and one-shot effects as
 * flows and sends every user action through onEvent.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.success

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal abstract class UnderwritingDocUploadSuccessViewModel :
    ViewModel() {

    abstract val uiState: StateFlow<UnderwritingDocUploadSuccessUiState>
    abstract val effects: SharedFlow<UnderwritingDocUploadSuccessUiEffect>

    abstract fun onEvent(action: UnderwritingDocUploadSuccessUiAction)
}
