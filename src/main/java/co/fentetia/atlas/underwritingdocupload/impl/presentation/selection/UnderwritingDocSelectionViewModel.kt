package co.fentetia.atlas.underwritingdocupload.impl.presentation.selection

import androidx.lifecycle.ViewModel

import streams.EffectStream
import streams.StateStream

/**
 * The UI sends every input through onEvent; results come back on uiState and effects.
 */
abstract class UnderwritingDocSelectionViewModel : ViewModel() {

    abstract val uiState: StateStream<UnderwritingDocSelectionUiState>

    abstract val effects: EffectStream<UnderwritingDocSelectionUiEffect>

    abstract fun onEvent(action: UnderwritingDocSelectionUiAction)
}
