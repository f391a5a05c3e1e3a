/*
 * Runs the account sync each time the user asks to retry, using the user id stored by the start
 * event. Progress is shown only while the sync call runs. The result then becomes a success event,
 * a logout on an invalid session, or an actionable error effect with a retry callback on a network
 * failure. Other failures are counted and end in an error event. Going back ends the session
 * before the finish event.
 */
package co.fentetia.atlas.lps.presentation.syncretry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.domain.model.SyncLpsErrorType
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase.LpsSyncResult
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.SessionTracker
import co.fentetia.common.mvvm.SingleLiveEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class LpsSyncRetryViewModelImpl(
    private val sessionTracker: SessionTracker,
    private val syncLpsAccountUseCase: SyncLpsAccountUseCase,
    private val logoutPerformer: LogoutPerformer,
) : LpsSyncRetryViewModel() {

    /**
     * Set only by OnStart, so a retry sent before any OnStart syncs with 0.
     */
    private var userId: Long = 0L
    /**
     * Never reset, so once two counted failures have happened, every later one (count 3, 4 and so
     * on) fires errorEvent again.
     */
    private var errorCount: Int = 0

    /**
     * It has no replay or buffer, so an effect emitted while nothing collects is lost, and emit
     * waits until every active collector has taken it.
     */
    private val _effects: MutableSharedFlow<Effect> = MutableSharedFlow()
    override val effects: SharedFlow<Effect> = _effects

    private val loading = MutableLiveData<Boolean>()
    override val progressLiveData: LiveData<Boolean> = loading
    override val finishEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val errorEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val successEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnStart -> userId = event.userId
            // Each click launches its own coroutine in viewModelScope, which is cancelled when the
            // view model is cleared.
            Event.OnRetryClicked -> viewModelScope.launch { proceedWithSyncLpsAccount() }
            is Event.OnContactSupportClicked -> viewModelScope.launch { _effects.emit(Effect.OpenWebPage(event.link)) }
        }
    }

    /**
     * Used as the reloadAction of network errors, so the error UI can restart the sync without
     * going through onEvent.
     */
    private fun onRetryClicked() {
        viewModelScope.launch { proceedWithSyncLpsAccount() }
    }

    private suspend fun proceedWithSyncLpsAccount() {
        // Set before the suspending call, and both result branches clear it before they act on the
        // result.
        loading.value = true
        when (val result = syncLpsAccountUseCase.execute(userId)) {
            is LpsSyncResult.Error -> {
                loading.value = false
                when (result.errorType) {
                    SyncLpsErrorType.INVALID_SESSION -> {
                        logoutPerformer.performLogout()
                    }

                    // The emit runs in its own coroutine, so this function returns without waiting
                    // for a collector to take the effect.
                    SyncLpsErrorType.NETWORK_EXCEPTION -> viewModelScope.launch {
                        _effects.emit(Effect.ShowActionableError(result.throwable, ::onRetryClicked))
                    }

                    else -> {
                        // The error screen is only shown from the second failed attempt on
                        errorCount++
                        if (errorCount >= 2) {
                            // Only the signal matters here, so the event carries no value.
                            errorEvent.call()
                        }
                    }
                }
            }

            is LpsSyncResult.Success -> {
                loading.value = false
                successEvent.call()
            }
        }
    }

    /**
     * The session is ended first, and then finishEvent tells the screen to close.
     */
    override fun navigateBack() {
        sessionTracker.endSession()
        finishEvent.call()
    }
}
