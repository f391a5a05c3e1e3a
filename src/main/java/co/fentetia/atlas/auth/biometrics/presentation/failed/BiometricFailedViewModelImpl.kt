/*
 * Turns each continue call into a Finish effect, sends it on a buffered channel and exposes it as
 * the effects flow.
 */
package co.fentetia.atlas.auth.biometrics.presentation.failed

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BiometricFailedViewModelImpl @Inject constructor() : BiometricFailedViewModel() {

    /**
     * receiveAsFlow gives each effect to one collector only, and the buffer holds effects sent
     * while nothing is collecting.
     */
    private val effectChannel = Channel<BiometricFailedViewModel.Effect>(Channel.BUFFERED)
    override val effects: Flow<BiometricFailedViewModel.Effect> =
        effectChannel.receiveAsFlow()

    override fun onContinue() {
        // The when is over a fixed event, so it always takes its only branch, and each call
        // launches one send.
        when (BiometricFailedViewModel.Event.OnContinueClicked) {
            BiometricFailedViewModel.Event.OnContinueClicked -> viewModelScope.launch {
                effectChannel.send(BiometricFailedViewModel.Effect.Finish)
            }
        }
    }
}
