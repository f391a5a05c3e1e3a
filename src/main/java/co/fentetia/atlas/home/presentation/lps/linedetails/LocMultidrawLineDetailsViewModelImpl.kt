/*
 * Loads a line-of-credit account and its transactions for a details screen and publishes them
 * through LiveData. setDueStatus must be called first: it stores the due status the mapper needs,
 * starts the load and logs an analytics event. The load combines two single-emission flows, one
 * per repository call. It maps the pair into a UI model plus a transaction list and writes both to
 * LiveData as they are collected. Agreements navigation is delegated to the navigator, and back
 * navigation goes out through a one-shot event.
 */
package co.fentetia.atlas.home.presentation.lps.linedetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeTracker
import co.fentetia.atlas.home.presentation.cards.lps.DueStatus
import co.fentetia.atlas.lps.presentation.agreements.LpsLineAgreementsNavigator as LineAgreementsNavigator
import co.fentetia.common.core.data.network.NetworkResult as NetworkResource
import co.fentetia.common.presentation.coroutines.withLoading
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.preferences.SecuritySettings
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.Transaction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import javax.inject.Inject

class LocMultidrawLineDetailsViewModelImpl @Inject constructor(
    private val analytics: AmplitudeTracker,
    private val locMultidrawRepository: LpsRepository,
    private val securitySettings: SecuritySettings,
    private val lpsStorage: LpsStorage,
    private val uiModelMapper: LineDetailsUiModelMapper,
    private val lineAgreementsNavigator: LineAgreementsNavigator
) : LineDetailsViewModel() {

    private val loadingData = MutableLiveData<Boolean>()
    private val uiModelData = MutableLiveData<LineDetailsUiModel>()
    private val transactionsData = MutableLiveData<List<Transaction>>()
    private val navigateBackLiveEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Set only by setDueStatus and read inside the combine transform, so loadAccountData must not
     * run before it is assigned or the read throws UninitializedPropertyAccessException.
     */
    private lateinit var dueStatus: DueStatus

    private fun loadAccountData(): Job = viewModelScope.launch {
        // The account is looked up by the person id from security settings, while transactions use
        // the account id held in local storage; combine waits until both flows have emitted once,
        // so the transform runs once per load.
        combine(getAccount(securitySettings.personId), getTransactions(lpsStorage.getAccountId())) { account, transactions ->
            val accountInfo = (account as NetworkResource.Success<LpsAccount>).data
            val uiModel = uiModelMapper.map(dueStatus, accountInfo)
            val transactionsFetched = (transactions as NetworkResource.Success<List<Transaction>>).data
            LineDetailsData(uiModel, transactionsFetched, accountInfo.accountStatus)
        }
        .withLoading(loadingLiveData())
        .catch { Logger.logError(this, it, "There was an error fetching line details data: ${it.message}") }
        .collect {
            uiModelLiveData().value = it.uiModel
            transactionsLiveData().value = it.transactions
        }
    }

    override fun setDueStatus(dueStatus: DueStatus) {
        this.dueStatus = dueStatus

        // Each call launches a new coroutine in viewModelScope, so repeated calls run separate
        // loads that write to the same LiveData.
        loadAccountData()

        analytics.logEvent("Home Card: Loan Details")
    }

    override fun onAgreementsClick() = lineAgreementsNavigator.navigate()

    override fun navigateBackEvent() : SingleLiveEvent<Unit> {
        return navigateBackLiveEvent
    }

    override fun loadingLiveData() : MutableLiveData<Boolean> {
        return loadingData
    }

    override fun transactionsLiveData() : MutableLiveData<List<Transaction>> {
        return transactionsData
    }

    override fun uiModelLiveData() : MutableLiveData<LineDetailsUiModel> {
        return uiModelData
    }

    override fun onNavigateBack() {
        navigateBackEvent().call()
    }

    private fun getTransactions(accountId: Long) : Flow<NetworkResource<List<Transaction>>> = flow { emit(locMultidrawRepository.getTransactions(accountId)) }

    private fun getAccount(userId: Long) : Flow<NetworkResource<LpsAccount>> = flow { emit(locMultidrawRepository.getAccount(userId)) }
    }
