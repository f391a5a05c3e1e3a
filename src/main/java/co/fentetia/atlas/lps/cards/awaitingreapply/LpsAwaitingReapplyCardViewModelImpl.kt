/*
 * Backs the awaiting-reapply card, turning its account status into a UI model and running the
 * reapply request. onReapply uses the account id from local storage and shows progress while the
 * repository call suspends. On success it sends a one-shot event, and on failure it hides
 * progress, logs the error and shows it through the error navigator.
 */
package co.fentetia.atlas.lps.cards.awaitingreapply

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.utilities.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.launch
import co.fentetia.atlas.lps.core.data.local.LpsStorage

class LpsAwaitingReapplyCardViewModelImpl @Inject constructor(
    private val uiModelMapper: LpsAwaitingReapplyCardUiModelMapper,
    private val lpsRepository: LpsRepository,
    private val lpsStorage: LpsStorage,
    private val errorNavigator: ActionableErrorNavigator
) : LpsAwaitingReapplyCardViewModel() {

    override val uiModelLiveData = MutableLiveData<LpsAwaitingReapplyCardUiModel>()
    override val reapplyEvent = EventChannel<Unit>()
    override val progressLiveData = MutableLiveData<Boolean>()

    /**
     * The throwable may be null, so its message is read null-safely and null is passed on to
     * showError.
     */
    private fun handleError(throwable: Throwable?) {
        Logger.logError(
            this,
            "There was an error while reapplying | " +
                " accountId: ${lpsStorage.accountId}" +
                " | message: ${throwable?.message}"
        )
        errorNavigator.showError(throwable)
    }

    override fun onReapply() {
        viewModelScope.launch {
            // Progress is set before the suspending call, so the loader shows for the whole
            // request.
            progressLiveData.value = true
            when (val result = lpsRepository.reapply(lpsStorage.accountId)) {
                is NetworkResult.Success -> reapplyEvent.send()
                is NetworkResult.Failure -> {
                    // Only the failure path turns progress off, and it does so before the error is
                    // shown.
                    progressLiveData.value = false
                    handleError(result.error)
                }
            }
        }
    }

    override fun updateUiModel(status: AccountStatus.AwaitingReapply) {
        // The mapping runs synchronously, and value is set directly, which requires the main
        // thread.
        uiModelLiveData.value = uiModelMapper.toUiModel(status)
    }
}
