/*
 * Drives the dialog shown after a failed disbursement. setFailureData must run first, because
 * every server call reads the account, alert and amount from that lateinit data. dismissDialog
 * clears the alert. It then either opens help and closes the dialog, or runs a chain of coroutines
 * in order: performDraw, then consentDraw, then handleSuccessfulConsent, then startCashoutFlow,
 * where each step starts the next only on success. The shared loading LiveData stays true across
 * the chain and is cleared on each failure. Errors go to errorNavigator, which retries some steps.
 */
package co.fentetia.atlas.home.presentation.lps.disbursementfailed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.cashout.banks.domain.CashoutRepository
import co.fentetia.atlas.home.cardslist.presentation.cashout.CashoutFlow
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.extensions.exhaustive
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.lps.core.domain.model.AccountStatus
import co.fentetia.lps.core.domain.model.DialogDismissData
import co.fentetia.lps.core.domain.model.PerformDrawData
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.mvvm.rx.operators.showLoading
import co.fentetia.navigation.navigators.LpsWithdrawNavigator
import co.fentetia.navigation.presentation.WebViewNavigator
import co.fentetia.preferences.SecuritySettings
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.launch

class DisbursementFailedViewModelImpl @Inject constructor(
    private val errorNavigator: ErrorNavigator,
    private val lpsRepository: LpsRepository,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator,
    private val cashoutRepository: CashoutRepository,
    private val cashoutFlow: CashoutFlow,
    private val securitySettings: SecuritySettings,
    private val webViewNavigator: WebViewNavigator
) : DisbursementFailedViewModel() {
    /**
     * Reading this before setFailureData throws UninitializedPropertyAccessException, so any
     * dialog action needs the data set first.
     */
    lateinit var disbursementFailedData: DisbursementFailedData
    /**
     * Exposed as navigationEvents; OpenHelp is the only event emitted here.
     */
    private val dialogEvents = SingleLiveEvent<DisbursementFailedViewModel.NavigationEvent>()
    /**
     * Each chained step sets this to true without clearing it on success, so one loading state
     * spans the draw, consent and account fetch. In startCashoutFlow, showLoading drives it
     * instead.
     */
    private val loading = MutableLiveData<Boolean>()
    /**
     * Fired by emitDismiss, both on the help path and after the cashout flow has started.
     */
    private val dismissEvents = SingleLiveEvent<Unit>()

    override fun retry() {
        lpsWithdrawNavigator.openWithdraw()
    }

    override fun openUrl(url: String) {
        webViewNavigator.open(url)
    }

    override fun setFailureData(disbursementFailedData: DisbursementFailedData) {
        this.disbursementFailedData = disbursementFailedData
    }

    override val dismissRequests: SingleLiveEvent<Unit>
        get() = dismissEvents

    override val navigationEvents: SingleLiveEvent<DisbursementFailedViewModel.NavigationEvent>
        get() = dialogEvents

    override fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    // Clears the alert, then either retries the draw or closes the dialog.
    override fun dismissDialog(launchSelectAmountBottomSheet: Boolean) {
        // The alert is cleared on the server before either branch runs, so a failure here stops
        // both the retry and the help path.
        viewModelScope.launch {
            when (val result = lpsRepository.dismissDialog(
                DialogDismissData(
                    accountId = disbursementFailedData.accountId,
                    alertId = disbursementFailedData.alertId
                )
            )) {
                is NetworkResult.Success -> {
                    // True retries the draw with the previously selected amount. False sets
                    // OpenHelp before the dismiss request.
                    if (launchSelectAmountBottomSheet) {
                        performDraw()
                    } else {
                        dialogEvents.value = DisbursementFailedViewModel.NavigationEvent.OpenHelp
                        emitDismiss()
                    }
                }
                is NetworkResult.Failure -> {
                    // error is nullable, so the log can read "null" when no error object is
                    // present.
                    Logger.e(this, "There was an error clearing alert: ${result.error?.message}")
                    // No retry callback here, unlike the draw step.
                    errorNavigator.show()
                }
            }
        }
    }

    private fun performDraw() {
        viewModelScope.launch {
            loading.value = true
            // drawValue is sent in minor units, so 12.50 in a two-decimal currency goes out as
            // 1250, along with the currency's ISO code.
            when (val result =
                lpsRepository.performDraw(
                    PerformDrawData(
                        accountId = disbursementFailedData.accountId,
                        drawValue = disbursementFailedData.selectedAmount.minorUnitAmount,
                        drawCurrency = disbursementFailedData.selectedAmount.currency.isoCode
                    )
                )) {
                is NetworkResult.Success -> {
                    // loading stays true on success, so the indicator carries over into consent.
                    consentDraw()
                }
                is NetworkResult.Failure -> {
                    loading.value = false
                    // The function reference re-runs the whole draw with the same stored data.
                    errorNavigator.showWithRetry(::performDraw)
                }
            }
        }
    }

    private fun consentDraw() {
        viewModelScope.launch {
            loading.value = true
            // Only the result type matters; any success payload is ignored.
            when (lpsRepository.consent(disbursementFailedData.accountId)) {
                is NetworkResult.Success -> {
                    handleSuccessfulConsent()
                }
                is NetworkResult.Failure -> {
                    loading.value = false
                    // Offered without retry, even though the draw has already gone through.
                    errorNavigator.show()
                }
            }
        }.exhaustive
    }

    private fun handleSuccessfulConsent() {
        viewModelScope.launch {
            loading.value = true
            // The account is looked up by the person id from security settings, not by the stored
            // accountId.
            when (val result = lpsRepository.getAccount(securitySettings.personId)) {
                is NetworkResult.Success -> {
                    val account = result.value
                    // Cleared before branching, because the cashout call manages loading through
                    // showLoading.
                    loading.value = false
                    when (account.accountStatus) {
                        is AccountStatus.Disbursement -> {
                            val status = account.accountStatus as AccountStatus.Disbursement
                            // Uses the accountId from the fresh server response together with the
                            // draw id that comes with the Disbursement status.
                            startCashoutFlow(account.accountId, status.drawId)
                        }
                        else -> {
                            // Any status other than Disbursement counts as a failure and retries
                            // the account fetch.
                            errorNavigator.showWithRetry(::handleSuccessfulConsent)
                        }
                    }
                }
                is NetworkResult.Failure -> {
                    loading.value = false
                    errorNavigator.showWithRetry(::handleSuccessfulConsent)
                }
            }
        }
    }

    private fun startCashoutFlow(accountId: Long, drawId: Long) {
        val disposable = cashoutRepository.getLpsPopularBanks(
            accountId,
            drawId
        )
            .flatMapCompletable { popularBanksData ->
                cashoutFlow.start(popularBanksData)
                // cashoutFlow.start runs inside the mapper, so the dismiss completable only runs
                // after start returns.
                Completable.fromAction { emitDismiss() }
            }
            .subscribeOnIo()
            .observeOnUi()
            .showLoading(loading)
            .subscribe({ }, {
                Logger.e(this@DisbursementFailedViewModelImpl, "Could not start CashoutFlow from Multidraw: ${it.message}")
                // Retrying resumes at the account fetch rather than at the banks call, so the draw
                // id is read again.
                errorNavigator.showWithRetry(::handleSuccessfulConsent)
            })
        trackDisposable(disposable)
    }

    private fun emitDismiss() {
        // postValue allows a call from a background thread. The null value carries nothing,
        // because only the event itself matters.
        dismissRequests.postValue(null)
    }
}
