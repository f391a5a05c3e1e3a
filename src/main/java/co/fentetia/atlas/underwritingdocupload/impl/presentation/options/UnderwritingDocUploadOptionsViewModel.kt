package co.fentetia.atlas.underwritingdocupload.impl.presentation.options

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal abstract class UnderwritingDocUploadOptionsViewModel : ViewModel() {
  internal abstract val uiState: StateFlow<UnderwritingDocUploadOptionsUiState>
  /**
   * One-off events kept apart from uiState, which as a StateFlow always holds a current value.
   */
  internal abstract val effects: Flow<UnderwritingDocUploadOptionsUiEffect>

  /**
   * OnEvent method to be called whenever the Ui notices any user action
   */
  internal abstract fun onEvent(uiAction: UnderwritingDocUploadOptionsUiAction)
}
