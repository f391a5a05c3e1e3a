/*
 * Drives the loan-draw review screen by loading the user's account, showing it only if it is
 * awaiting draw consent, and then running consent and cashout. onScreenOpened starts the first
 * fetch; a DrawConsent account stores accountId and userAgreementId and publishes a UI model.
 * consentDraw later posts that stored accountId. On success it fetches the account again and hands
 * the Disbursement draw to the Rx cashout flow. Each failure clears loading, sends a dialog event
 * and goes to errorNavigator, which gets handleSuccessfulConsent as a retry once consent has been
 * given.
 */
package co.fentetia.atlas.lps.presentation.withdraw.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.atlas.lps.core.CashoutFlow
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.LpsLineAgreementsCaller
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.presentation.agreements.LpsLineAgreementsNavigator
import co.fentetia.atlas.lps.presentation.withdraw.LpsWithdrawNavigator
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.utilities.logger.Logger as CommonLogger
import security.SecuritySettings
import co.fentetia.analytics.Analytics
import co.fentetia.navigation.presentation.WebViewNavigator
import co.fentetia.atlas.urls.PrivacyPolicyUrl
import extensions.ignoreResult
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

class LocMultidrawSummaryViewModelImpl @Inject constructor(
    private val analytics: Analytics,
    private val errorNavigator: ActionableErrorNavigator,
    private val securitySettings: SecuritySettings,
    private val lpsGetAccountUseCase: LpsGetAccountUseCase,
    private val lpsRepository: LpsRepository,
    private val multidrawWithdrawNavigator: LpsWithdrawNavigator,
    private val cashoutFlow: CashoutFlow,
    private val webViewNavigator: WebViewNavigator,
    private val uiModelMapper: UiModelMapper,
    private val lpsLineAgreementsNavigator: LpsLineAgreementsNavigator,
    private val privacyPolicyUrl: PrivacyPolicyUrl
) : LocMultidrawSummaryViewModel() {

    private var dueOn: Date? = null
    private var fromSelectDueDateScreen = false
    private var userAgreementId: Long? = null
    /**
     * Stays -1 until a DrawConsent account loads, so consentDraw sends -1 if it is called before
     * that.
     */
    private var accountId: Long = -1

    override val uiModel = MutableLiveData<LocMultidrawSummaryUiModel>()
    override val navigationEvents = EventChannel<NavigationEvent>()
    override val loading = MutableLiveData<Boolean>()
    override val dialogEvents = EventChannel<Unit>()

    /**
     * Only a DrawConsent status can be mapped to the summary UI. Any other status sends a dialog
     * event, clears loading and returns before accountId, userAgreementId or uiModel change.
     */
    private fun applyLoadedAccount(lpsAccount: LpsAccount) {
        // Set before the status check, so dueOn updates even when the account is rejected.
        dueOn = lpsAccount.dueOn
        val accountStatus = lpsAccount.accountStatus
        if (accountStatus !is AccountStatus.DrawConsent) {
            dialogEvents.send()
            Logger.e(this, "There was an error on multidraw, account status is not in DrawConsent state")
            loading.value = false
            return
        }
        accountId = lpsAccount.accountId
        userAgreementId = lpsAccount.userAgreementId
        // The mapper gets the smart-cast DrawConsent status and the screen's entry flag.
        uiModel.value = uiModelMapper.map(accountStatus, lpsAccount, fromSelectDueDateScreen)
        loading.value = false
    }

    /**
     * Runs only after a successful consent. It expects the refetched account to have moved to
     * Disbursement, and that status supplies the drawId and amount for cashout.
     */
    private fun handleSuccessfulConsent() {
        viewModelScope.launch {
            loading.value = true

            val result = lpsGetAccountUseCase.execute(securitySettings.currentUserId())

            when (result) {
                is NetworkResult.Success -> {
                    val account = result.data
                    // Cleared here because startCashoutFlow drives loading again through
                    // withLoading.
                    loading.value = false
                    val accountStatus = account.accountStatus

                    if (accountStatus is AccountStatus.Disbursement) {
                        startCashoutFlow(account.accountId, accountStatus.drawId, accountStatus.currentDrawAmount)
                    } else {
                        // Reached when the refetched account is still in another state, such as
                        // DrawConsent; retrying reruns this whole refetch.
                        Logger.e(this, "Account not in disbursement state")
                        errorNavigator.handleError(IllegalStateException("Account not in disbursement state"), ::handleSuccessfulConsent)
                        dialogEvents.send()
                    }
                }
                is NetworkResult.Failure -> {
                    loading.value = false
                    dialogEvents.send()
                    // Passing this method as the retry repeats only the refetch, not the consent
                    // call that already succeeded.
                    errorNavigator.handleError(result.error, ::handleSuccessfulConsent)
                }
            }
        }
    }

    private fun openUrl(url: String) {
        webViewNavigator.open(url)
    }

    /**
     * Initial load. Unlike the post-consent paths, its failure handling passes no retry action.
     */
    private fun loadAccountData() {
        viewModelScope.launch {
            loading.value = true

            val result = lpsGetAccountUseCase.execute(securitySettings.currentUserId())

            when (result) {
                is NetworkResult.Success -> {
                    applyLoadedAccount(result.data)
                }
                is NetworkResult.Failure -> {
                    loading.value = false
                    dialogEvents.send()
                    errorNavigator.handleError(result.error)
                }
            }
        }
    }

    private fun startCashoutFlow(accountId: Long, drawId: Long, amount: Money) {
        // The subscription is registered through addDisposable. It subscribes on the IO scheduler
        // and observes results on the UI scheduler.
        addDisposable(
            cashoutFlow.startLpsDisbursementFlow(accountId, drawId, amount)
                .subscribeOnIo()
                .observeOnUi()
                .withLoading(loading)
                .subscribe({ dialogEvents.send() }, {
                    Logger.e(this, "Could not start CashoutFlow from Multidraw: ${it.message}")
                    errorNavigator.handleError(it, ::handleSuccessfulConsent)
                    dialogEvents.send()
                })
        )
    }

    override fun consentDraw() {
        viewModelScope.launch {
            loading.value = true

            // Uses the accountId stored by applyLoadedAccount.
            val result = lpsRepository.consentDraw(accountId)

            when (result) {
                is NetworkResult.Success -> {
                    loading.value = false
                    // Loading goes false here, and handleSuccessfulConsent sets it true again in
                    // its own coroutine.
                    handleSuccessfulConsent()
                }
                is NetworkResult.Failure -> {
                    loading.value = false
                    dialogEvents.send()
                    errorNavigator.handleError(result.error)
                }
            }
        }.ignoreResult()
    }

    override fun onBackClicked() {
        // The view gets the back event first, then the navigator receives the entry flag to choose
        // where back leads.
        navigationEvents.setValue(NavigationEvent.Back)
        multidrawWithdrawNavigator.navigateBack(fromSelectDueDateScreen)
    }

    override fun onPrivacyPolicyClicked() {
        openUrl(privacyPolicyUrl.url())
    }

    override fun onScreenOpened(fromSelectDueDateScreen: Boolean) {
        // Tracks the same event name that LocMultidrawSummaryAnalytics registers.
        analytics.track("Loan Offer: Review Loan")
        loadAccountData()
        // Stored for the mapper and onBackClicked, both of which read this flag later.
        this.fromSelectDueDateScreen = fromSelectDueDateScreen
    }

    override fun onUserAgreementClicked() {
        // userAgreementId is set only when an account in DrawConsent has loaded.
        if (userAgreementId != null) {
            lpsLineAgreementsNavigator.openAgreements(userAgreementId!!, LpsLineAgreementsCaller.WITHDRAWAL)
        } else {
            // Nothing is shown to the user; the click is only logged.
            CommonLogger.log(this, "userAgreementId has not been assigned or is null")
        }
    }

    companion object
}
