/*
 * Backs the rejected card. It maps reapply eligibility into a UI model and can record analytics
 * events. On reapply it creates a new multidraw account through the repository, stores the
 * account's id and emits a navigation event. The loading flag is set before the network call and
 * cleared in both the success and failure branches. A navigation event goes out only when the
 * returned account's status is Application. Any other status is just logged.
 */
package co.fentetia.atlas.lps.cards.rejected

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.lps.cards.analytics.CardAnalytics
import co.fentetia.atlas.lps.cards.rejected.LpsRejectedCardViewModel.NavigationEvent
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

class LpsRejectedCardViewModelImpl
@Inject constructor(
    private val brazeUserTracker: BrazeUserTracker,
    private val uiModelMapper: LpsRejectedCardUiModelMapper,
    private val lpsRepository: LpsRepository,
    private val lpsStorage: LpsStorage,
    private val amplitudeAnalytics: CardAnalytics
) : LpsRejectedCardViewModel() {

    // <editor-fold desc="LiveData">
    override val loadingLiveData = MutableLiveData<Boolean>()
    override val navigationEvents = EventChannel<NavigationEvent>()
    override val uiModelLiveData = MutableLiveData<LpsRejectedCardUiModel>()
    // </editor-fold>

    // <editor-fold desc="Private Methods">
    private fun postNavigationEvent(lpsAccount: LpsAccount, buttonText: String) {
        // Copying the status into a local val allows the smart cast to Application that the event
        // constructor needs.
        val accountStatus = lpsAccount.accountStatus
        // Any status other than Application produces no navigation, so the user stays on the card.
        if (accountStatus is AccountStatus.Application) {
            navigationEvents.value = NavigationEvent.ApplicationNavigation(accountStatus, buttonText)
        } else {
            Logger.d(this, "New account status is not Application | Status found: $accountStatus")
        }
    }

    // The when covers both enum values, and each one logs its own analytics event name.
    private fun trackCardState(state: RejectedState) {
        when (state) {
            RejectedState.CAN_REAPPLY -> {
                amplitudeAnalytics.logEvent("Home Card: FutureReapply")
            }
            RejectedState.CAN_NOT_REAPPLY -> {
                amplitudeAnalytics.logEvent("Home Card: RescoreRejection")
            }
        }
    }
    // </editor-fold>

    // <editor-fold desc="Overridden Methods">
    override fun onReapplyButtonClicked(buttonText: String) {
        // viewModelScope cancels the request if the view model is cleared while the call is still
        // pending.
        viewModelScope.launch {
            loadingLiveData.value = true
            val result = lpsRepository.createMultidrawAccount()
            if (result is NetworkResult.Success) {
                val account = result.data
                loadingLiveData.value = false
                // The new account id is saved before the navigation event is posted.
                lpsStorage.saveAccountId(account.accountId)
                postNavigationEvent(account, buttonText)
            }
            if (result is NetworkResult.Failure) {
                val e = result.error
                loadingLiveData.value = false
                // A failure only clears loading and logs. The error may be null, hence the safe
                // call.
                Logger.d(this, "Can not create new Multidraw Account: ${e?.message}")
            }
        }
    }

    override fun updateCard(canReapply: Boolean, canReapplyAfter: Date?, executeSideEffects: Boolean) {
        // The mapper also decides rejectedState, which drives the analytics event chosen below.
        val uiModel = uiModelMapper.map(canReapply, canReapplyAfter)
        uiModelLiveData.value = uiModel
        // When the flag is false, only the UI model is refreshed and neither tracker is called.
        if (executeSideEffects) {
            trackCardState(uiModel.rejectedState)
            brazeUserTracker.trackEvent("View Loan Offer: Rejected")
        }
    }
    // </editor-fold>
}
