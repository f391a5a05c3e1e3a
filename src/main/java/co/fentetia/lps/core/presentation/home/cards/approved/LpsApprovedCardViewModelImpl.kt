/*
 * Handles the approved card's actions. Claiming the offer accepts the credit line for the stored
 * account, and learning more opens onboarding. The claim runs in viewModelScope, so it is
 * cancelled if the view model is cleared, and it toggles the loading LiveData that the card binds
 * to its progress indicator. On success it logs to Braze, Amplitude and the logger and then
 * navigates to withdrawal. On failure it logs the error message and shows the error screen.
 */
package co.fentetia.lps.core.presentation.home.cards.approved

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.lps.core.presentation.amplitude.lpsExitProperty
import co.fentetia.navigation.lps.LpsOnboardingNavigator
import co.fentetia.navigation.lps.LpsWithdrawNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

class LpsApprovedCardViewModelImpl @Inject constructor(
    private val analytics: AmplitudeAnalytics,
    private val errorNavigator: ErrorNavigator,
    private val brazeUserTracker: BrazeUserTracker,
    private val lpsOnboardingNavigator: LpsOnboardingNavigator,
    private val lpsRepository: LpsRepository,
    private val lpsStorage: LpsStorage,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator
) : LpsApprovedCardViewModel() {

    private val loading = MutableLiveData<Boolean>()

    override fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    override fun onClaimOfferClicked() {
        viewModelScope.launch {
            val accountId = lpsStorage.getAccountId()
            // Loading is set before the request and cleared in both branches before navigating, so
            // the indicator hides on either outcome.
            loading.value = true
            when (val result = lpsRepository.acceptLine(accountId)) {
                is NetworkResult.Success -> {
                    brazeUserTracker.logCustomEvent("View Loan Offer: Accepted")
                    analytics.logExit(lpsExitProperty())
                    Logger.info(this, "Accept line was called successfully")
                    loading.value = false
                    lpsWithdrawNavigator.navigateToWithdraw()
                }
                is NetworkResult.Failure -> {
                    Logger.error(this, "Accept line failed: ${result.error?.message}")
                    loading.value = false
                    errorNavigator.showError()
                }
            }
        }
    }

    /**
     * This navigates directly, without changing loading or logging analytics.
     */
    override fun onLearnMoreClicked() {
        lpsOnboardingNavigator.navigateToOnboarding()
    }
}
