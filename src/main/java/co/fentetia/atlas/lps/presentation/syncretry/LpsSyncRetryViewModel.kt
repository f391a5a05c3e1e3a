/*
 * Defines the contract for a screen that retries an account sync. The view passes Event values to
 * onEvent. One-off actions such as error dialogs and web pages come back as Effect values on a
 * shared flow. Error, success and progress signals come back through live data.
 */
package co.fentetia.atlas.lps.presentation.syncretry

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation
import kotlinx.coroutines.flow.SharedFlow

abstract class LpsSyncRetryViewModel : ViewModel(), WithFinishEvent, WithBackNavigation {
    abstract val effects: SharedFlow<Effect>
    abstract val errorEvent: SingleLiveEvent<Unit>
    abstract val successEvent: SingleLiveEvent<Unit>
    abstract val progressLiveData: LiveData<Boolean>
    abstract fun onEvent(event: Event)

    sealed interface Event {
        // Carries the user id that each later retry syncs.
        data class OnStart(val userId: Long) : Event
        data object OnRetryClicked : Event
        data class OnContactSupportClicked(val link: String) : Event
    }

    sealed interface Effect {
        /**
         * reloadAction is the callback the error UI runs to try the sync again, and error may be
         * null.
         */
        data class ShowActionableError(
            val error: Throwable?,
            val reloadAction: () -> Unit,
        ) : Effect

        data class OpenWebPage(val url: String) : Effect
    }
}
