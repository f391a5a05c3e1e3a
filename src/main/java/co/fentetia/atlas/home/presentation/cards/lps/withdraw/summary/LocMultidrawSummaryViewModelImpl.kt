/*
 * Drives the multidraw summary screen. start logs analytics and loads the customer's multidraw
 * account, which must be in DrawConsent state to produce UI state and record the account id.
 * consentDraw then sends consent for that id, reloads the account and, once it is in Disbursement,
 * fetches popular banks and launches the cashout flow. The loading LiveData is raised and cleared
 * around each coroutine request and the Rx chain. Failures are logged, emit on errorEvents and
 * show either an error screen or a retry prompt whose retry re-enters the post-consent reload.
 */
package co.fentetia.atlas.home.presentation.cards.lps.withdraw.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.cashout.banks.domain.CashoutRepository
import co.fentetia.atlas.home.cardslist.presentation.cashout.CashoutFlow
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.base.livedata.NavigationEvent
import co.fentetia.base.rx.loading.withLoading
import co.fentetia.cashout.domain.PopularBanksData
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.extensions.safeAsExhaustive
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.lps.core.domain.model.AccountStatus
import co.fentetia.lps.core.domain.model.LpsAccount
import co.fentetia.navigation.navigators.LpsWithdrawNavigator
import co.fentetia.navigation.presentation.WebViewNavigator
import co.fentetia.preferences.SecuritySettings

import javax.inject.Inject

import kotlinx.coroutines.launch

class LocMultidrawSummaryViewModelImpl @Inject constructor(
    private val analytics: AmplitudeAnalytics,
    private val errorNavigator: ErrorNavigator,
    private val securitySettings: SecuritySettings,
    private val lpsRepository: LpsRepository,
    private val multidrawWithdrawNavigator: LpsWithdrawNavigator,
    private val cashoutRepository: CashoutRepository,
    private val cashoutFlow: CashoutFlow,
    private val webViewNavigator: WebViewNavigator,
    private val uiModelMapper: LocMultidrawSummaryUiModelMapper
) : LocMultidrawSummaryViewModel() {
    override val loading = MutableLiveData<Boolean>()
    override val navigationEvents = NavigationEvent<ViewModelEvent>()
    override val uiState = MutableLiveData<LocMultidrawSummaryUiData>()
    override val errorEvents = NavigationEvent<Unit>()

    /**
     * Set by start; passed to the UI mapper and to the draw confirmation navigation.
     */
    private var consentGiven = false
    /**
     * Stays -1 until handleAccount sees a DrawConsent account; consentDraw sends whatever value is
     * held here.
     */
    private var accountId: Long = -1L

    /**
     * Logs the message and shows the generic error screen; callers emit errorEvents themselves
     * before calling it.
     */
    private fun handleError(message: String) {
        Logger.e(this, message)
        errorNavigator.show()
    }

    private fun startCashoutFlow(accountId:Long, drawId: Long) {
        // Fetches popular banks for this account and draw on IO and maps them to a Completable
        // that creates the cashout flow. The result is observed on the UI thread while withLoading
        // drives loading, and the subscription is handed to trackDisposable.
        val disposable = cashoutRepository.getPopularBanks(accountId,drawId)
                .flatMapCompletable { createCashoutFlow(it) }
                .subscribeOnIo()
                .observeOnUi()
                .withLoading(loading)
                .subscribe(this::doNothing, this::onCashoutFlowError)
        trackDisposable(disposable)
    }

    private fun createCashoutFlow(popularBanksData: PopularBanksData) =
            cashoutFlow.create(popularBanksData)

    private fun onCashoutFlowError(e: Throwable) {
        Logger.e(this, "Could not start CashoutFlow from Multidraw: ${e.message}")
        // Retry re-runs the whole post-consent reload rather than only the bank fetch, so the
        // account status is checked again.
        errorNavigator.showRetry(::handleSuccessfulConsent)
        errorEvents.send()
    }

    /**
     * Only a DrawConsent status is accepted: it stores the account id and maps status, account and
     * consent flag into UI state. Any other status emits an error event and shows the error
     * screen. loading is cleared in both cases.
     */
    private fun handleAccount(account: LpsAccount) {
        val dueDate = account.dueOn
        val accountStatus = account.accountStatus

        when (accountStatus) {
            is AccountStatus.DrawConsent -> {
                accountId = account.accountId
                uiState.value = uiModelMapper.map(accountStatus, account, consentGiven)
            }
            else -> {
                errorEvents.send()
                handleError("There was an error on multidraw, account status is not in DrawConsent state")
            }
        }
        loading.value = false
    }

    // Reloads the account after consent and starts the cashout once the draw is in disbursement
    private fun handleSuccessfulConsent() {
        viewModelScope.launch {
            loading.value = true
            val result = lpsRepository.getMultidrawAccount(securitySettings.customerId)
            when (result) {
                is NetworkResult.Success -> {
                    loading.value = false

                    val account = result.data
                    val status = account.accountStatus
                    // Consent alone does not start cashout: until the status has moved to
                    // Disbursement, the user gets a retry that reloads the account again.
                    when (status) {
                        is AccountStatus.Disbursement -> startCashoutFlow(account.accountId,status.drawId)
                        else -> errorNavigator.showRetry(::handleSuccessfulConsent)
                    }
                }
                is NetworkResult.Failure -> {
                    loading.value = false
                    errorEvents.send()
                    errorNavigator.showRetry(::handleSuccessfulConsent)
                }
            }
        }
    }

    /**
     * Loads the account for the current customer id. On success, handleAccount clears loading
     * itself; on failure it is cleared here.
     */
    private fun loadAccountData() {
        viewModelScope.launch {
            loading.value = true
            val result = lpsRepository.getMultidrawAccount(securitySettings.customerId)
            when (result) {
                is NetworkResult.Success -> handleAccount(result.data)
                is NetworkResult.Failure -> {
                    loading.value = false
                    errorEvents.send()
                    handleError("There was an error retrieving multidraw account: ${result.error?.message}")
                }
            }
        }
    }

    /**
     * Completion callback for the cashout subscription in startCashoutFlow, where nothing further
     * is done.
     */
    private fun doNothing() {
        // do nothing
    }

    override fun openUrl(url: String) {
        webViewNavigator.open(url)
    }

    /**
     * Publishes Continue for the view and also asks the withdraw navigator to open draw
     * confirmation with the consent flag stored by start.
     */
    override fun onContinue() {
        navigationEvents.value = ViewModelEvent.Continue
        multidrawWithdrawNavigator.navigateToDrawConfirmation(consentGiven)
    }

    override fun onClose() {
        navigationEvents.value = ViewModelEvent.Close
    }

    /**
     * Logs the review event, launches the account load, then stores the consent flag used by
     * mapping and navigation.
     */
    override fun start(consent: Boolean) {
        analytics.logEvent("Loan Offer: Review Loan")
        loadAccountData()
        consentGiven = consent
    }

    override fun onBack() {
        navigationEvents.value = ViewModelEvent.Back
    }

    /**
     * Sends consent for the stored account id. On success it hands off to handleSuccessfulConsent,
     * which reloads the account and starts cashout once the draw is in Disbursement.
     */
    override fun consentDraw() {
        viewModelScope.launch {
            loading.value = true
            val result = lpsRepository.giveDrawConsent(accountId)
            when (result) {
                is NetworkResult.Success -> {
                    loading.value = false
                    handleSuccessfulConsent()
                }
                is NetworkResult.Failure -> {
                    loading.value = false
                    errorEvents.send()
                    handleError("There was an error consenting draw: ${result.error?.message}")
                }
            }
        }.safeAsExhaustive()
    }
}
