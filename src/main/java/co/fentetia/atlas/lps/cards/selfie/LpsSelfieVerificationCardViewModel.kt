/*
 * Contract the card view codes against: it reads uiState, collects one-shot effects and feeds user
 * events back through onEvent.
 */
package co.fentetia.atlas.lps.cards.selfie

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

public abstract class LpsSelfieVerificationCardViewModel : ViewModel() {
    public abstract val uiState: StateFlow<LpsSelfieVerificationCardUiState>

    /**
     * Effects are handled as they arrive, unlike uiState, which always holds a current value.
     */
    public abstract val effects: Flow<LpsSelfieVerificationCardUiEffect>

    public abstract fun onEvent(event: LpsSelfieVerificationCardUiEvent)
}
