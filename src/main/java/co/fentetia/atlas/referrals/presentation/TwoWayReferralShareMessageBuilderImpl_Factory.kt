/*
 * Builds TwoWayReferralShareMessageBuilderImpl instances: each get reads Resources from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package co.fentetia.atlas.referrals.presentation

import android.content.res.Resources
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideResourcesFactory
import ns.d_2
import ns.i_2

class TwoWayReferralShareMessageBuilderImpl_Factory(
    resourcesProvider: ReferralsExternalDependenciesModule_Companion_ProvideResourcesFactory,
) : d_2<TwoWayReferralShareMessageBuilderImpl> {
    /**
     * Kept under its i_2<Resources> type, so the factory passed in must be assignable to it.
     */
    private val resourcesProvider: i_2<Resources> = resourcesProvider

    override fun get(): TwoWayReferralShareMessageBuilderImpl {
        return newInstance(resourcesProvider.get())
    }

    companion object {
        fun newInstance(resources: Resources): TwoWayReferralShareMessageBuilderImpl {
            return TwoWayReferralShareMessageBuilderImpl(resources)
        }
    }
}
