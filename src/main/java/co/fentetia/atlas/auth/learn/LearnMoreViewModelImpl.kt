/*
 * Turns learn-more screen events into auth state changes and analytics. Back and get-started first
 * call AuthStatesManager and then record an Amplitude click. A screen view sends the Braze event
 * through a DoOnce field and then records an Amplitude screen view.
 */
package co.fentetia.atlas.auth.learn

import androidx.lifecycle.ViewModel
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.auth.analytics.LearnMoreSplashAmplitudeAnalytics
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.DoOnce
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

@ContributesMultibinding(ActivityScope::class, boundType = ViewModel::class)
class LearnMoreViewModelImpl
@Inject
constructor(
    private val learnMoreAnalytics: LearnMoreSplashAmplitudeAnalytics,
    private val authStatesManager: AuthStatesManager,
    private val brazeUserTracker: BrazeUserTracker
) : LearnMoreViewModel() {

    override fun navigateBack() {
        authStatesManager.handleBack()
        learnMoreAnalytics.trackClick(AmplitudeEvents.Click.Value.Back.value)
    }

    override fun onGetStartedButtonPressed() {
        authStatesManager.requestSignUp(null)

        learnMoreAnalytics.trackClick("get_started")
    }

    override fun onScreenViewed() {
        // Only the Braze event goes through the DoOnce field; the Amplitude screen view below is
        // sent on every call.
        logLearnMoreStartToBraze.invokeOnce()
        learnMoreAnalytics.trackScreenView()
    }

    // Although it is declared after the methods, this is initialized during construction, so it is
    // set before onScreenViewed can run.
    private val logLearnMoreStartToBraze: DoOnce = DoOnce {
        brazeUserTracker.logEvent("View Learn More page")
    }
}
