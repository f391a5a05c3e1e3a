/*
 * Drives the approved-offer card. When the screen loads it may open onboarding. When the user
 * claims the offer, it accepts the stored offer through the repository and then fetches the
 * account to choose between withdrawal and a survey. Each network call toggles loading around it,
 * and a failure logs a message and shows the shared error screen. A successful acceptance records
 * Braze and Amplitude events and fires offerAcceptedEvents before the account fetch starts.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.approved

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.presentation.amplitude.exitValue
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.utilities.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.LpsOnboardingNavigator
import navigation.LpsWithdrawNavigator
import security.SecuritySettings
import co.fentetia.atlas.lps.core.data.local.LpsStorage

class LpsApprovedCardViewModelImpl @Inject constructor(
    private val analytics: AmplitudeAnalytics,
    private val errorNavigator: ErrorNavigator,
    private val brazeUserTracker: BrazeUserTracker,
    private val lpsOnboardingNavigator: LpsOnboardingNavigator,
    private val lpsRepository: LpsRepository,
    private val lpsStorage: LpsStorage,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator,
    private val securitySettings: SecuritySettings,
    private val lpsShowOnboardingChecker: ConfirmDetailsViewModel
) : LpsApprovedCardViewModel() {

    /**
     * Fires once for each successful acceptance; the card view turns it into its
     * onOfferAcceptedSuccessfully callback.
     */
    override val offerAcceptedEvents: NavigationEvent<Unit> = NavigationEvent()
    override val loading: MutableLiveData<Boolean> = MutableLiveData()

    private fun handleAccountStatus(account: LpsAccount) {
        val accountStatus = account.accountStatus
        // Only a DrawAvailable account moves forward, and any other status shows the error screen.
        // If the survey URL is null or empty, status 4 is stored and the flow goes straight to
        // withdrawal; otherwise status 5 is stored and the survey is opened.
        if (accountStatus is AccountStatus.DrawAvailable) {
            val surveyUrl = accountStatus.loanPurposeSurveyUrl
            if (surveyUrl.isNullOrEmpty()) {
                lpsStorage.setStatus(4)
                lpsWithdrawNavigator.navigateToWithdraw()
            } else {
                lpsStorage.setStatus(5)
                lpsWithdrawNavigator.navigateToSurvey(surveyUrl = surveyUrl)
            }
        } else {
            Logger.d(tag = this, message = "LPS Account is not in DrawAvailable state")
            errorNavigator.showError()
        }
    }

    /**
     * This is called from inside the coroutine in onClaimOfferClicked, but it launches a separate
     * coroutine in viewModelScope, so the acceptance coroutine finishes without waiting for the
     * fetch.
     */
    private fun requestAccountData() = viewModelScope.launch {
        loading.value = true
        // The customer id is read from security settings at call time rather than passed in by the
        // card.
        val accountResult = lpsRepository.fetchAccount(customerId = securitySettings.getCustomerId())
        if (accountResult is NetworkResult.Success) {
            loading.value = false
            handleAccountStatus(account = accountResult.data)
        }
        if (accountResult is NetworkResult.Failure) {
            loading.value = false
            Logger.d(tag = this, message = "Failed retrieving LPS account: ${accountResult.exception?.message}")
            errorNavigator.showError()
        }
    }

    /**
     * Navigates only when the checker says onboarding should show, setting the shown flag first;
     * otherwise does nothing.
     */
    private fun drawIfOnboarded(creditLimit: Money) {
        if (lpsShowOnboardingChecker.shouldShow()) {
            lpsStorage.setOnboardingShown(isOnboardingShown = true)
            onOfferAccepted(creditLimit)
        }
    }

    override fun onClaimOfferClicked() {
        viewModelScope.launch {
            // The offer id is read from local storage before loading is shown, so the request uses
            // whichever id was stored last.
            val offerId = lpsStorage.getOfferId()
            loading.value = true
            val acceptResult = lpsRepository.acceptOffer(offerId = offerId)
            if (acceptResult is NetworkResult.Success) {
                brazeUserTracker.track("View Loan Offer: Accepted")
                analytics.logExit(exitValue())
                // The event fires before the account fetch, so the view's callback runs even if
                // that later fetch fails.
                offerAcceptedEvents.triggerSameEvent()
                Logger.info(tag = this, message = "Accept line was called successfully")
                loading.value = false
                requestAccountData()
            }
            if (acceptResult is NetworkResult.Failure) {
                Logger.d(tag = this, message = "Accept line failed: ${acceptResult.exception?.message}")
                loading.value = false
                errorNavigator.showError()
            }
        }
    }

    override fun onOfferAccepted(amount: Money) {
        // The amount is passed through unchanged as the onboarding credit limit.
        lpsOnboardingNavigator.navigateToOnboarding(creditLimit = amount)
    }

    override fun onScreenLoaded(amount: Money) {
        // The card view calls this on every attach, so the check, and any navigation it triggers,
        // runs again each time the card is reattached.
        drawIfOnboarded(amount)
    }
}
