/*
 * View model for the screen that shows a changed credit limit. bindCreditLimit stores the account
 * status, publishes a UI model and tracks the view. onContinueClicked then branches on that
 * status: a DrawAvailable account withdraws right away, while an Approved account first accepts
 * the multidraw line, then reloads the account and withdraws only if it is now DrawAvailable.
 * Network steps toggle loading, and their errors go to errorNavigator with a retry action that
 * reruns the same step. bindCreditLimit must run before onContinueClicked.
 */
package co.fentetia.atlas.lps.presentation.creditlimit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsWithdrawUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.EventChannel
import db.SecuritySettings
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows the user's changed credit limit.
 * Upon clicking 'continue', an approved credit is accepted first and the withdrawal flow is started.
 */
internal class LpsCreditLimitChangedViewModelImpl @Inject constructor(
    private val amplitudeAnalytics: AmplitudeAnalytics,
    private val errorNavigator: ActionableErrorNavigator,
    private val uiModelMapper: UiModelMapper,
    private val lpsWithdrawUseCase: LpsWithdrawUseCase,
    private val lpsGetAccountUseCase: LpsGetAccountUseCase,
    private val lpsRepository: LpsRepo,
    private val lpsStorage: LpsStorage,
    private val securitySettings: SecuritySettings
) : BaseCreditLimitViewModel() {
    /**
     * Set only by bindCreditLimit; while it is still null, onContinueClicked does nothing.
     */
    private var accountStatus: AccountStatus? = null
    override val navigateBackEvents: EventChannel<Unit> = EventChannel()
    val loading = MutableLiveData<Boolean>()
    override val creditLimitState: EventChannel<LpsCreditLimitChangedUiModel> = EventChannel()

    /**
     * On success this reloads the account instead of withdrawing at once, because
     * withdrawAndContinue needs a DrawAvailable status, not the Approved one held here.
     */
    private fun acceptCreditAndContinue(accountStatus: AccountStatus.Approved) {
        viewModelScope.launch {
            loading.postValue(true)
            // The account id comes from local storage, not from accountStatus.
            val result = lpsRepository.acceptMultidrawLine(lpsStorage.getAccountId())
            if (result is RequestResult.Success) {
                loading.postValue(false)
                reloadAccountDataAndProceed()
            }
            if (result is RequestResult.Error) {
                loading.postValue(false)
                // The retry lambda repeats the acceptance with the same Approved status.
                errorNavigator.handleExceptionOrShowOops(result.throwable, {
                    acceptCreditAndContinue(accountStatus)
                })
            }
        }
    }

    /**
     * Sends the back event right after calling withdraw, with no result checked in this method.
     */
    private fun withdrawAndContinue(accountStatus: AccountStatus.DrawAvailable) {
        lpsWithdrawUseCase.withdraw(accountStatus)
        navigateBackEvents.call()
    }

    private fun reloadAccountDataAndProceed() {
        viewModelScope.launch {
            loading.postValue(true)

            // The account is fetched again by person id so that its status after acceptance
            // decides the next step.
            val result = lpsGetAccountUseCase(securitySettings.personId)
            if (result is RequestResult.Success) {
                val account = result.data
                loading.postValue(false)
                when (val accountStatus = account.accountStatus) {
                    is AccountStatus.DrawAvailable -> {
                        withdrawAndContinue(accountStatus)
                    }
                    else -> {
                        // No retry action is passed here, so the user cannot rerun the reload from
                        // this error.
                        errorNavigator.handleExceptionOrShowOops(IllegalStateException("Account is not in DrawAvailable"))
                    }
                }
            }
            if (result is RequestResult.Error) {
                loading.postValue(false)
                errorNavigator.handleExceptionOrShowOops(result.throwable, {
                    // Retrying reruns only the fetch; the line is not accepted a second time.
                    reloadAccountDataAndProceed()
                })
            }
        }
    }

    override fun bindCreditLimit(
        accountStatus: AccountStatus,
        creditLimit: Money,
        isCreditIncreased: Boolean
    ) {
        this.accountStatus = accountStatus
        // The UI model combines the limit amount with the increase flag.
        creditLimitState.setValue(uiModelMapper.map(creditLimit, isCreditIncreased))
        trackCreditLimitChange(isCreditIncreased)
    }

    /**
     * Exactly one analytics event is sent per bind: increase when the flag is true, decrease
     * otherwise.
     */
    private fun trackCreditLimitChange(isCreditIncreased: Boolean) {
        if (isCreditIncreased) {
            amplitudeAnalytics.trackIncreaseViewed()
        } else {
            amplitudeAnalytics.trackDecreaseViewed()
        }
    }

    /**
     * For example, an Approved status goes through accept, reload, DrawAvailable, withdraw and
     * then back; any other status shows an error instead.
     */
    override fun onContinueClicked() {
        accountStatus?.let {
            when (it) {
                is AccountStatus.DrawAvailable -> withdrawAndContinue(it)
                is AccountStatus.Approved -> acceptCreditAndContinue(it)
                else -> errorNavigator.handleExceptionOrShowOops((IllegalStateException("Account is not in DrawAvailable or Approved state")))
            }
        }
    }

    /**
     * Uses the same channel that withdrawAndContinue triggers.
     */
    override fun onNavigateBack() {
        navigateBackEvents.call()
    }
}
