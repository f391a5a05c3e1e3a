/*
 * Maps each screen event to one effect. Close ends the tracked session at once, then emits Finish
 * from a coroutine; upgrade only emits GoToPlayStore.
 */
package co.fentetia.atlas.lps.presentation.upgraderequired

import androidx.lifecycle.viewModelScope
import co.fentetia.common.core.session.presentation.SessionTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LpsUpgradeRequiredViewModelImpl @Inject constructor(
    private val sessionTracker: SessionTracker,
) : LpsUpgradeRequiredViewModel() {

    /**
     * Has no replay and no buffer, so emit suspends until collectors take the value and drops it
     * when none are subscribed.
     */
    override val effects = MutableSharedFlow<Effect>()

    override fun sendEvent(event: Event) {
        when (event) {
            Event.OnCloseClicked -> {
                sessionTracker.endSession()
                viewModelScope.launch { effects.emit(Effect.Finish) }
            }
            Event.OnUpgradeClicked -> {
                viewModelScope.launch { effects.emit(Effect.GoToPlayStore) }
            }
        }
    }
}
