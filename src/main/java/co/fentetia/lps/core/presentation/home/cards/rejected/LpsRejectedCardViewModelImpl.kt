/*
 * Drives a home card shown after a rejection. onCardUpdated maps the reapply flag and date to a
 * CardUiModel, publishes it and logs the analytics event for its state. A reapply tap creates a
 * new account on viewModelScope with loading set around the call, saves the account id and emits
 * AccountReady only for an Application status. Failed creation is logged and emits nothing.
 */
package co.fentetia.lps.core.presentation.home.cards.rejected

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.lps.core.domain.model.AccountStatus
import co.fentetia.lps.core.domain.model.LpsAccount
import co.fentetia.livedata.events.NavigationEvent
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

class LpsRejectedCardViewModelImpl @Inject constructor(
    private val uiModelMapper: UiModelMapper,
    private val lpsRepository: LpsRepository,
    private val lpsStorage: LpsStorage,
    private val amplitudeAnalytics: AmplitudeAnalytics
) : LpsRejectedCardViewModel() {

    override val loading = MutableLiveData<Boolean>()
    override val uiState = NavigationEvent<RejectedCardNavigationEvent>()

    override val cardUiModel = MutableLiveData<CardUiModel>()

    /**
     * The when covers both enum values, and each one logs its own fixed event name.
     */
    private fun trackRejectedState(state: RejectedState) {
        when (state) {
            RejectedState.CAN_REAPPLY -> amplitudeAnalytics.logEvent(
                "Home Card: FutureReapply"
            )
            RejectedState.CAN_NOT_REAPPLY -> amplitudeAnalytics.logEvent(
                "Home Card: RescoreRejection"
            )
        }
    }

    override fun onReapplyButtonClicked() {
        viewModelScope.launch {
            loading.value = true
            val result = lpsRepository.createAccount()
            if (result is NetworkResult.Success) {
                loading.value = false
                val account = result.data
                // The id is saved before the status check, so it is stored even when no navigation
                // event follows.
                lpsStorage.saveAccountId(account.accountId)
                applyAccountStatus(account)
            }

            if (result is NetworkResult.Failure) {
                loading.value = false
                Logger.d(this, "Can not create new Multidraw Account: ${result.exception?.message}")
            }
        }
    }

    /**
     * Only an Application status moves the user on. Any other status is logged, and the screen
     * stays on this card.
     */
    private fun applyAccountStatus(account: LpsAccount) {
        val accountStatus = account.accountStatus
        if (accountStatus is AccountStatus.Application)
            uiState.value = RejectedCardNavigationEvent.AccountReady(accountStatus)
        else
            Logger.d(this@LpsRejectedCardViewModelImpl, "New account status is not Application | Status found: $accountStatus")
    }

    /**
     * Tracking uses the state from the mapped model rather than canReapply, so the logged event
     * follows whatever the mapper decides.
     */
    override fun onCardUpdated(canReapply: Boolean, date: Date) {
        val cardUiModel = uiModelMapper.map(canReapply, date)
        this@LpsRejectedCardViewModelImpl.cardUiModel.value = cardUiModel
        trackRejectedState(cardUiModel.state)
    }
}
