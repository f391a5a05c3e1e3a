/*
 * Backs the rejected card. updateCardState maps the reapply flag and date into a UI model and logs
 * an analytics event for the resulting rejected state. onReapplyButtonClicked creates a new
 * multidraw account and emits a navigation event when the account's status is Application. The
 * loading flag wraps the network call for the view's progress indicator.
 */
package co.fentetia.atlas.home.presentation.cards.lps.rejected

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeTracker
import co.fentetia.common.core.data.network.NetworkResource
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.lps.core.data.storage.LpsStorage
import co.fentetia.lps.core.domain.model.AccountStatus
import co.fentetia.lps.core.domain.model.LpsAccount
import co.fentetia.common.mvvm.SingleLiveEvent
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@SuppressLint("LogNotTimber")
internal class LpsRejectedCardViewModelImpl @Inject constructor(
    private val uiModelMapper: LpsRejectedCardUiModelMapper,
    private val lpsRepository: LpsRepository,
    private val lpsStorage: LpsStorage,
    private val amplitudeAnalytics: AmplitudeTracker,

    ) : LpsRejectedCardViewModel() {

    override val uiModel: MutableLiveData<LpsRejectedCardUiModel> = MutableLiveData()
    override val loading: MutableLiveData<Boolean> = MutableLiveData()
    override val navigationEvents: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()

    private fun updateAccountStatus(account: LpsAccount) {
        val accountStatus = account.accountStatus
        // Only an Application status leads to navigation; any other status is just logged and the
        // card stays as it is.
        if (accountStatus is AccountStatus.Application) navigationEvents.value = NavigationEvent.ToApplication(accountStatus)
        else Logger.d(this, "New account status is not Application | Status found: $accountStatus")
    }

    private fun trackRejectedState(rejectedState: RejectedState) {
        when (rejectedState) {
            RejectedState.CAN_REAPPLY -> amplitudeAnalytics.logEvent("Home Card: FutureReapply")
            RejectedState.CAN_NOT_REAPPLY -> amplitudeAnalytics.logEvent("Home Card: RescoreRejection")
        }
    }

    override fun onReapplyButtonClicked() {
        viewModelScope.launch {
            // Both result branches below reset loading to false, so the indicator clears whether
            // the call succeeds or fails.
            loading.value = true
            when (val response = lpsRepository.createMultidrawAccount()) {
                is NetworkResource.Success -> {
                    val newAccount = response.data

                    loading.value = false

                    // The new account id is saved before the status check, so it is stored even
                    // when no navigation follows.
                    lpsStorage.saveAccountId(newAccount.accountId)
                    updateAccountStatus(newAccount)
                }
                is NetworkResource.Error -> {
                    val error = response.error

                    loading.value = false
                    // Errors are only logged; nothing reaches the view, so the reapply button
                    // keeps its current visibility.
                    Logger.d(this, "Can not create new Multidraw Account: ${error?.message}")
                }
            }
        }
    }

    override fun updateCardState(canReapply: Boolean, canReapplyAfterDate: Date) {
        val newUiModelState = uiModelMapper.map(
            canReapply,
            canReapplyAfterDate
        )
        uiModel.value = newUiModelState
        // The event follows the mapper's chosen state, so the log matches the model just
        // published, once per call.
        trackRejectedState(newUiModelState.rejectedState)
    }
}
