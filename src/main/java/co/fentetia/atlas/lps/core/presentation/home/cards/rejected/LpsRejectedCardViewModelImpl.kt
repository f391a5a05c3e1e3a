/*
 * Turns a reapply tap into a request for a new account and a navigation event, and turns card
 * inputs into a UI model plus an analytics event. onReapplyButtonClicked launches a coroutine in
 * viewModelScope and sets loading around createNewAccount. On success it stores the new account
 * id, then hands the account to showApplicationStatus. updateUiModel builds the model through the
 * mapper, publishes it to uiModel and logs an Amplitude event for its rejected state.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.rejected

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.utilities.logger.Logger
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import co.fentetia.atlas.lps.core.data.local.LpsStorage

internal class LpsRejectedCardViewModelImpl @Inject constructor(
    private val uiModelMapper: RejectedCardUiModelMapper,
    private val lpsRepository: LpsRepository,
    private val lpsStorage: LpsStorage,
    private val amplitudeAnalytics: AmplitudeAnalytics,
) : RejectedCardViewModel() {

    override val loading = MutableLiveData<Boolean>()
    override val events = SingleLiveEvent<NavigationEvent>()
    override val uiModel = MutableLiveData<RejectedCardUiModel>()

    override fun onReapplyButtonClicked() {
        viewModelScope.launch {

            // viewModelScope dispatches on the main thread, so LiveData.value can be assigned
            // directly here; the Success and Error branches below both reset it to false.
            loading.value = true

            lpsRepository.createNewAccount().also { result ->

                if (result is NetworkResult.Success) {

                    loading.value = false

                    val account = result.data

                    // The id is stored before the status check, so storage is updated even when no
                    // navigation event is sent.
                    lpsStorage.updateAccountID(account.accountId)
                    showApplicationStatus(account)
                }
                if (result is NetworkResult.Error) {

                    // error is nullable, so the log line can read "null" as its message.
                    val error = result.error
                    loading.value = false

                    Logger.d(this, "Can not create new Multidraw Account: ${error?.message}")
                }
            }
        }
    }

    override fun updateUiModel(isHotCard: Boolean, rejectedAt: Date) {
        // Each call replaces the published model and logs one analytics event, so repeated calls
        // with the same inputs log repeatedly.
        uiModelMapper.buildUiModel(isHotCard, rejectedAt).let { newUiModel ->
            uiModel.value = newUiModel
            logRejectedState(newUiModel.cardRejectedState)
        }
    }

    private fun showApplicationStatus(account: LpsAccount) {

        val newAccountStatus = account.accountStatus

        // Only an Application status produces a navigation event; any other status is just logged.
        if (newAccountStatus is AccountStatus.Application) {
            events.setValue(NavigationEvent.ApplicationEvent(newAccountStatus))
        } else {
            Logger.d(
                this,
                "New account status is not Application | Status found: $newAccountStatus",
            )
        }
    }

    /**
     * Custom events for the Amplitude analytics will be logged for tracking rejected screen.
     */
    private fun logRejectedState(rejectedState: RejectedState){
        // The when covers both RejectedState constants, so every built model logs exactly one
        // event.
        when(rejectedState) {
            RejectedState.CAN_REAPPLY -> amplitudeAnalytics.logEvent("Home Card: FutureReapply")
            RejectedState.CAN_NOT_REAPPLY -> amplitudeAnalytics.logEvent("Home Card: RescoreRejection")
        }
    }

}
