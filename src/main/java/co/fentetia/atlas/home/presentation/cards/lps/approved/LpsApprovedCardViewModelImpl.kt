/*
 * Handles the approved-card actions. Learn more navigates straight to multidraw onboarding. Claim
 * offer reads the stored line id, calls acceptLine inside viewModelScope and sets loading around
 * the call. On success it logs Braze and Amplitude events and opens the withdraw flow. On a
 * network error it logs the message and opens the error screen. Loading is cleared before either
 * navigation.
 */
package co.fentetia.atlas.home.presentation.cards.lps.approved

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.analytics.AmplitudeActions
import co.fentetia.atlas.loans.core.loans.analytics.LoanApprovedAmplitudeAnalytics
import co.fentetia.common.core.data.network.NetworkResource
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.lps.core.data.storage.LpsStorage
import co.fentetia.navigation.navigators.LocMultidrawOnboardingNavigator
import co.fentetia.navigation.navigators.LpsWithdrawNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class LpsApprovedCardViewModelImpl @Inject constructor(
    private val analytics: LoanApprovedAmplitudeAnalytics,
    private val errorNavigator: ErrorNavigator,
    private val brazeUserTracker: BrazeUserTracker,
    private val locMultidrawOnboardingNavigator: LocMultidrawOnboardingNavigator,
    private val lpsRepository: LpsRepository,
    private val lpsStorage: LpsStorage,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator,
) : LpsApprovedCardViewModel() {

    /**
     * Holds no value until the first claim; it is set to true only after the line id has been
     * read.
     */
    override val loading: MutableLiveData<Boolean> = MutableLiveData()

    override fun onLearnMoreClicked() {
        locMultidrawOnboardingNavigator.navigate()
    }

    override fun onClaimOfferClicked() {
        // viewModelScope cancels this work when the view model is cleared, so a pending acceptLine
        // is not followed by navigation.
        viewModelScope.launch {
            val uuid = lpsStorage.getLineId()

            loading.value = true

            val result = lpsRepository.acceptLine(uuid)

            if (result is NetworkResource.NetworkSuccess) {
                result.data

                brazeUserTracker.logCustomEvent("View Loan Offer: Accepted")

                analytics.logExit(AmplitudeActions.ACCEPT)

                Logger.info(this, "Accept line was called successfully")

                loading.value = false

                lpsWithdrawNavigator.navigate()
            }

            // A result that is neither NetworkSuccess nor NetworkError leaves loading true and
            // triggers no navigation.
            if (result is NetworkResource.NetworkError) {
                Logger.error(
                    this,
                    "Accept line failed: ${result.throwable?.message}"
                )

                loading.value = false

                errorNavigator.navigateToError()
            }
        }
    }
}
