/*
 * Starts effects at Idle and moves it to Close when onClose runs; the exposed read-only StateFlow
 * is cast back to the MutableStateFlow it was created as.
 */
package co.fentetia.atlas.lps.presentation.serviceinterruption

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class LpsServiceInterruptionViewModelImpl @Inject constructor() : LpsServiceInterruptionViewModel() {

    override val effects: StateFlow<Effects> = MutableStateFlow(
        value = Effects.Idle,
    )

    @Suppress("SAFE_CALL_WILL_CHANGE_NULLABILITY")
    override fun onClose() {
        when (Events.OnClose) {
            Events.OnClose ->
                (effects as MutableStateFlow<Effects?>)
                    .update {
                        // StateFlow skips equal values, so a second onClose emits nothing new.
                        Effects.Close
                    }
        }
    }
}
