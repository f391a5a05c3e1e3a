/*
 * Turns navigation events from ReceiveNavigation into card actions and sends navigation effects to
 * the UI through a shared flow. The coroutines that onNavigationOf starts are kept in jobs so that
 * onCleared can cancel them.
 */
package co.fentetia.atlas.topup.ui.card

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.ReceiveNavigation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TopUpCardViewModelImpl(
    delegate: TopUpCardDelegate,
    private val navigation: ReceiveNavigation
) : TopUpCardViewModel(delegate) {

    @get:VisibleForTesting
    val jobs: MutableList<Job> = mutableListOf()

    override val lifecycleEvents: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * This flow has no replay and no buffer, so an effect emitted while nothing collects is lost.
     */
    override val uiEffects: MutableSharedFlow<UiEffect.TopUpCardNavigationEffect> = MutableSharedFlow()

    /**
     * Any effect that is not a TopUpCardNavigationEffect fails the cast and throws.
     */
    override fun sendUiEffect(uiEffect: UiEffect) =
        NavEffectHandler(this)(uiEffect as UiEffect.TopUpCardNavigationEffect)

    override fun onCleared() {
        super.onCleared()
        jobs.forEach { it.cancel() }
    }

    // Runs the action each time the given navigation is received; the job is cancelled in onCleared.
    fun onNavigationOf(navigation: Navigation, action: () -> Unit) {
        val job = viewModelScope.launch {
            // The qualifier reaches the injected ReceiveNavigation, which the parameter of the
            // same name shadows.
            this@TopUpCardViewModelImpl.navigation.observe(navigation).collect { action() }
        }
        jobs.add(job)
    }
}
