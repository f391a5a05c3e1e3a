package co.fentetia.atlas.lps.cards.approved

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsWithdrawUseCase
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.utilities.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.launch
import co.fentetia.analytics.Analytics
import events.viewLoanOfferAccepted
import navigation.LpsOnboardingNavigator
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import db.SecuritySettings

/**
 * ViewModel for the approved LPS card: claims the offer, loads the account and navigates to onboarding.
 */
class LpsApprovedCardViewModelImpl @Inject constructor(
    private val analytics: Analytics,
    private val errorNavigator: ActionableErrorNavigator,
    private val brazeUserTracker: BrazeUserTracker,
    private val lpsOnboardingNavigator: LpsOnboardingNavigator,
    private val lpsRepository: LpsRepository,
    private val lpsStorage: LpsStorage,
    private val securitySettings: SecuritySettings,
    private val lpsShowOnboardingChecker: LpsShowOnboardingChecker,
    private val lpsWithdrawUseCase: LpsWithdrawUseCase,
    private val lpsGetAccountUseCase: LpsGetAccountUseCase
) : LpsApprovedCardViewModel() {

    override val navigationEvents = EventChannel<Unit>()

    override val loading = MutableLiveData<Boolean>()

    /**
     * Requests a withdrawal; the account must be in the DrawAvailable state
     */

    private fun handleDrawAvailable(account: LpsAccount) {
        when (val status = account.accountStatus) {
            is AccountStatus.DrawAvailable -> {
                // Receives the status already narrowed to DrawAvailable.
                lpsWithdrawUseCase.withdraw(status)
            }

            else -> {
                showError(IllegalStateException("LPS Account is not in DrawAvailable state rather in $status"))
            }
        }
    }

    private fun showError(throwable: Throwable?) {
        errorNavigator.showError(throwable)
    }

    /**
     * Fetch latest LPS account data and update UI state accordingly
     */

    private fun requestAccountData() = viewModelScope.launch {
        loading.value = true
        // The reload is keyed by the user id from security settings, not by the stored account id
        // used to accept the line.
        val accountId = securitySettings.userId

        when (val result = lpsGetAccountUseCase(accountId)) {
            is NetworkResult.Success -> {
                loading.value = false

                // Any account status other than DrawAvailable shows an error here, inside this coroutine,
                // after loading has already been cleared.
                handleDrawAvailable(result.data)
            }

            is NetworkResult.Failure -> {
                loading.value = false
                // The error can be null, and then the message logs as "null".
                Logger.error(
                    this,
                    "Failed retrieving LPS account: ${result.error?.message}"
                )
                showError(result.error)
            }
        }
    }

    /**
     * Navigates to onboarding when the checker says it should be shown
     */

    private fun claimWithOnboardingCheck(amount: Money) {
        // When the checker returns false, the offer is claimed directly.
        if (lpsShowOnboardingChecker.shouldShowOnboarding()) {
            // Sets the stored flag before navigating, and the onboarding is always opened as
            // first-time.
            lpsStorage.onboardingShown = true
            navigateToOnboarding(amount, isFirstTimeShown = true)
        } else {
            onClaimOfferClicked()
        }
    }

    /**
     * Accepts the offered line, then reloads the account
     */

    override fun onClaimOfferClicked() {
        viewModelScope.launch {
            val accountId = lpsStorage.getAccountId()
            loading.value = true

            when (val result = lpsRepository.acceptLine(accountId)) {
                is NetworkResult.Success -> {
                    brazeUserTracker.trackEvent("View Loan Offer: Accepted")
                    analytics.trackEvent(
                        viewLoanOfferAccepted()
                    )
                    // Navigation is signalled before the account reload starts, so it never waits
                    // for that result.
                    navigationEvents.send()
                    Logger.info(
                        this,
                        "Accept line was called successfully"
                    )
                    loading.value = false
                    // Starts a separate coroutine, so loading goes back to true right after being
                    // cleared. The reload only runs once the line has been accepted.
                    requestAccountData()
                }

                is NetworkResult.Failure -> {
                    Logger.error(
                        this,
                        "Accept line failed: ${result.error?.message}"
                    )
                    loading.value = false
                    showError(result.error)
                }
            }
        }
    }

    override fun navigateToOnboarding(amount: Money, isFirstTimeShown: Boolean) {
        lpsOnboardingNavigator.navigate(amount, isFirstTimeShown)
    }

    override fun onWithdrawRequested(amount: Money) {
        claimWithOnboardingCheck(amount)
    }
}
