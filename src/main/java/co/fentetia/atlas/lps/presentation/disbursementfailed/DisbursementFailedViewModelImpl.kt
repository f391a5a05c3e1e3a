/*
 * Drives the screen shown after a disbursement fails: once initialize stores the failed-draw data
 * and maps the view state, dismissDialog clears the alert and then either retries the draw or
 * sends the user to a help URL. The retry path runs in a fixed order: a draw request, then its
 * consent, then a fresh account read, and cashout starts only if that account is in Disbursement
 * status. Network steps run in viewModelScope coroutines and return RequestResult, while the
 * cashout start is an Rx Completable whose subscription goes to addDisposable. Failures go to the
 * error navigator, usually with an action that repeats the failed step, and finished flows emit a
 * Unit event.
 */
package co.fentetia.atlas.lps.presentation.disbursementfailed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.atlas.lps.core.LpsCashoutFlow
import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.DialogDismissData
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.presentation.withdraw.LpsWithdrawNavigator
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.presentation.rx.withLoading
import extensions.exhaustive
import security.SecuritySettings
import co.fentetia.navigation.presentation.WebViewNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

class DisbursementFailedViewModelImpl @Inject constructor(
    private val errorNavigator: ActionableErrorNavigator,
    private val lpsGetAccountUseCase: LpsGetAccountUseCase,
    private val lpsRepository: LpsRepo,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator,
    private val cashoutFlow: LpsCashoutFlow,
    private val securitySettings: SecuritySettings,
    private val webViewNavigator: WebViewNavigator,
    private val uiModelMapper: DisbursementFailedUiModelMapper,
    private val zendeskConfig: ZendeskConfig
) : DisbursementFailedViewModel() {
    override val viewState = MutableLiveData<DisbursementFailedUiModel>()
    override val navigationEvents = EventChannel<DisbursementFailedViewModel.NavigationEvent>()
    /**
     * Set true at the start of each network step and false on each error; on success it stays true
     * into the next step, so the indicator spans the whole chain until the account read succeeds.
     */
    override val loadingState = MutableLiveData<Boolean>()
    /**
     * Receives Unit from postCompletion after the help navigation or after cashout has started.
     */
    override val unitEvents: EventChannel<Unit> = EventChannel()

    /**
     * initialize must set this before dismissDialog or any draw step runs, because reading a
     * lateinit property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var disbursementFailedData: DisbursementFailedData

    private fun performDraw() {
        viewModelScope.launch {
            loadingState.value = true
            // The amount is sent as its minor-unit count converted to Double, with the currency's
            // ISO code and the TALA consent flow type; for example, a minor-unit amount of 1500 is
            // sent as 1500.0.
            val performDrawData = PerformDrawData(
                disbursementFailedData.accountId,
                disbursementFailedData.selectedAmount.minorUnitAmount.toDouble(),
                disbursementFailedData.selectedAmount.currency.isoCode,
                consentFlowType = DrawConsentFlowType.TALA,
            )
            // On success the next step is consent; on error loading is cleared and the retry
            // action repeats the whole draw.
            when (val perfromDrawResponse = lpsRepository.draw(performDrawData)) {
                is RequestResult.Success -> {
                    consentDraw()
                }
                is RequestResult.Error -> {
                    loadingState.value = false
                    handleError(perfromDrawResponse.throwable) { performDraw() }
                }
            }
        }
    }

    /**
     * Runs only after a successful draw. Its error path passes no action, so the default empty
     * lambda gives the error screen nothing to retry.
     */
    private fun consentDraw() {
        viewModelScope.launch {
            loadingState.value = true
            when (val consentDrawResponse = lpsRepository.consentDraw(disbursementFailedData.accountId)) {
                is RequestResult.Success -> {
                    handleSuccessfulConsent()
                }
                is RequestResult.Error -> {
                    loadingState.value = false
                    handleError(consentDrawResponse.throwable)
                }
            }
        }.exhaustive
    }

    private fun handleSuccessfulConsent() {
        viewModelScope.launch {
            loadingState.value = true
            // The account is looked up by the person id from security settings, not by the stored
            // account id.
            val id = securitySettings.personId
            when (
                val successfulConsent =
                    lpsGetAccountUseCase(id)) {
                is RequestResult.Success -> {
                    loadingState.value = false
                    val lpsAccount = successfulConsent.data
                    val accountStatus = lpsAccount.accountStatus
                    if (accountStatus is AccountStatus.Disbursement) {
                        // The draw id and amount come from the Disbursement status itself, not
                        // from disbursementFailedData.
                        startCashoutFlow(
                            lpsAccount,
                            accountStatus.drawId,
                            accountStatus.currentDrawAmount
                        )
                    } else {
                        // Cashout starts only when the account is in Disbursement; any other
                        // status shows an error whose action re-reads the account.
                        handleError(IllegalStateException("Account status not in Disbursement")) {
                            handleSuccessfulConsent()
                        }
                    }
                }
                is RequestResult.Error -> {
                    loadingState.value = false
                    handleError(successfulConsent.throwable) { handleSuccessfulConsent() }
                }
            }
        }
    }

    /**
     * When launchSelectAmountBottomSheet is true the draw is retried; when false the help page
     * opens and the flow completes. Either branch runs only after the alert is dismissed, and a
     * failed dismissal is logged and shown with no retry.
     */
    override fun dismissDialog(launchSelectAmountBottomSheet: Boolean) {
        viewModelScope.launch {
            val dialogDismissData = DialogDismissData(disbursementFailedData.accountId, disbursementFailedData.alertId)
            when (val dialogDismissResponse = lpsRepository.dismissAlert(dialogDismissData)) {
                is RequestResult.Success -> {
                    when {
                        launchSelectAmountBottomSheet -> {
                            performDraw()
                        }
                        else -> {
                            // Prefers the help URL from the current view state and falls back to
                            // the Zendesk help center URL when the state is unset or its helpUrl
                            // is null.
                            val consentCompletionUrl = viewState.value?.helpUrl ?: zendeskConfig.zendeskHelpCenterUrl
                            navigationEvents.value =
                                DisbursementFailedViewModel.NavigationEvent.Navigate(
                                    consentCompletionUrl
                                )
                            postCompletion()
                        }
                    }
                }
                is RequestResult.Error -> {
                    val errorMessage = dialogDismissResponse.throwable.message
                    Logger.error(this, "There was an error clearing alert: $errorMessage")
                    handleError(dialogDismissResponse.throwable)
                }
            }
        }
    }

    override fun openWithdrawFlow() {
        lpsWithdrawNavigator.startWithdraw()
    }

    override fun openUrl(url: String) {
        webViewNavigator.open(url)
    }

    private fun startCashoutFlow(account: LpsAccount, drawId: Long, amount: Money) {
        // subscribeOnIo and observeOnUi put the work on an IO thread and deliver the callbacks on
        // the UI thread.
        val startCashoutFlowCompletable = cashoutFlow
            .startLpsDisbursementFlowForAccount(
                account,
                drawId,
                amount
            )
            .subscribeOnIo()
            .observeOnUi()

        startCashoutFlowCompletable.withLoading(loadingState).subscribe(
            {
                postCompletion()
            },
            { error ->
                Logger.error(this, "Could not start CashoutFlow from Multidraw: ${error.message}")
                // The retry repeats the account read rather than this call, so the status is
                // checked again before another cashout attempt.
                handleError(error) { handleSuccessfulConsent() }
            }
        ).also {
            // Hands the subscription to addDisposable from the base view model, which is the only
            // reference kept to it.
            addDisposable(it)
        }
    }

    private fun postCompletion() {
        // postValue lets completion be signalled from any thread; the Unit payload only marks the
        // event.
        unitEvents.postValue(Unit)
    }

    override fun initialize(disbursementFailedData: DisbursementFailedData) {
        this.disbursementFailedData = disbursementFailedData
        // The mapper takes no input, so the initial view state does not depend on the data passed
        // in.
        viewState.value = uiModelMapper.map()
    }

    /**
     * Every failure path ends here; the action is what the error screen may run, and it defaults
     * to doing nothing.
     */
    private fun handleError(error: Throwable?, action: () -> Unit = {}) {
        errorNavigator.handleExceptionOrShowOops(error, action)
    }
}
