/*
 * Groups the dependencies that the tier-one feature uses. The first group is an injected
 * Dependencies bundle kept in a singleton holder. The second is a set of per-activity offer
 * dependencies built by a factory that the host hands to DependencyProvider.
 */
package co.fentetia.loctierone.common

import android.app.Activity
import co.fentetia.common.presentation.error.navigation.ErrorNavigatorFactory
import co.fentetia.atlas.utilities.SingletonHolder
import co.fentetia.loan.domain.acceptance.models.TermsAndConditions
import co.fentetia.loctierone.di.DependencyProvider
import co.fentetia.navigation.presentation.WebViewNavigator
import co.fentetia.loan.domain.acceptance.LoanOfferInteractor
import co.fentetia.offer.presentation.kyc.intent.KycIntentProvider
import co.fentetia.usersession.SessionInfoStorage
import javax.inject.Inject

interface LocTierOneFeature {
    class Dependencies @Inject constructor(
        val errorNavigatorFactory: ErrorNavigatorFactory,
        val sessionInfoStorage: SessionInfoStorage,
        val locTierOneConfig: LocTierOneConfig
    )

    /**
     * Implementations supply these four collaborators for the offer screens.
     */
    interface OfferDependencies {
        val webViewNavigator: WebViewNavigator
        val kycIntentProvider: KycIntentProvider
        val loanOfferInteractor: LoanOfferInteractor
        val termsAndConditions: TermsAndConditions
    }

    interface DependencyFactory {
        /**
         * Receives the Activity, so implementations can build the offer dependencies from it.
         */
        fun create(activity: Activity): OfferDependencies
    }

    companion object {
        /**
         * Passes the host's factory to DependencyProvider.
         */
        fun registerDependenciesProvider(dependencyFactory: DependencyFactory) {
            DependencyProvider.register(dependencyFactory)
        }
    }

    /**
     * Holds a shared Dependencies instance through SingletonHolder.
     */
    object DependenciesHolder : SingletonHolder<Dependencies>()
}
