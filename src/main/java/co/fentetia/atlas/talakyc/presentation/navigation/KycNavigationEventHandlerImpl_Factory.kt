/*
 * Factory that builds KycNavigationEventHandlerImpl with the launcher from
 * IncodeKycOverviewLauncher_Factory and fresh empty manual and partner-linking handlers.
 */
package co.fentetia.atlas.talakyc.presentation.navigation

import co.fentetia.atlas.talakyc.kycnavigator.NoKycManualNavigationHandler
import co.fentetia.atlas.talakyc.kycnavigator.NoKycPartnerLinkingNavigationHandler
import co.fentetia.incode.presentation.overview.IncodeKycOverviewLauncher_Factory

import ns.d_2

class KycNavigationEventHandlerImpl_Factory(
    private val launcherFactory: IncodeKycOverviewLauncher_Factory
) : d_2<KycNavigationEventHandlerImpl> {

    override fun get(): KycNavigationEventHandlerImpl {
        // Every get creates new handler instances and makes a fresh launcherFactory.get() call.
        return KycNavigationEventHandlerImpl(NoKycManualNavigationHandler(),
                                             launcherFactory.get(),
                                             NoKycPartnerLinkingNavigationHandler())
    }

    companion object {
        @JvmStatic
        fun create(launcherFactory: IncodeKycOverviewLauncher_Factory): KycNavigationEventHandlerImpl_Factory {
            return KycNavigationEventHandlerImpl_Factory(launcherFactory)
        }
    }
}
