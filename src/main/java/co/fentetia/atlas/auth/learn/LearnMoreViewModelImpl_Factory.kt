/*
 * Builds LearnMoreViewModelImpl for dependency injection. create wraps providers for the state
 * manager and the Braze tracker. get asks each provider for a value on every call and passes them
 * to newInstance, which calls the constructor directly. The analytics dependency has no provider
 * here; get fetches it from LearnMoreSplashAmplitudeAnalyticsImpl_Factory each time.
 */
package co.fentetia.atlas.auth.learn

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.auth.analytics.LearnMoreSplashAmplitudeAnalytics
import co.fentetia.atlas.auth.analytics.LearnMoreSplashAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import ns.d_2
import ns.i_2

class LearnMoreViewModelImpl_Factory(
    private val authStatesManagerProvider: i_2<AuthStatesManager>,
    private val brazeUserTrackerProvider: i_2<BrazeUserTracker>
) : d_2<LearnMoreViewModelImpl> {

    companion object {

        @JvmStatic
        fun create(
            authStatesManager: i_2<AuthStatesManager>,
            brazeUserTracker: i_2<BrazeUserTracker>
        ): LearnMoreViewModelImpl_Factory {
            return LearnMoreViewModelImpl_Factory(authStatesManager, brazeUserTracker)
        }

        @JvmStatic
        fun newInstance(
            learnMoreAnalytics: LearnMoreSplashAmplitudeAnalytics,
            authStatesManager: AuthStatesManager,
            brazeUserTracker: BrazeUserTracker
        ): LearnMoreViewModelImpl {
            return LearnMoreViewModelImpl(
                learnMoreAnalytics,
                authStatesManager,
                brazeUserTracker
            )
        }
    }

    override fun get(): LearnMoreViewModelImpl {
        // Analytics comes from a static factory instead of a held provider, which is why create
        // takes only two providers.
        val learnMoreAnalytics =
            LearnMoreSplashAmplitudeAnalyticsImpl_Factory.get() as LearnMoreSplashAmplitudeAnalytics
        // Each call builds a new LearnMoreViewModelImpl with its own DoOnce state.
        return newInstance(
            learnMoreAnalytics,
            authStatesManagerProvider.get() as AuthStatesManager,
            brazeUserTrackerProvider.get() as BrazeUserTracker
        )
    }
}
