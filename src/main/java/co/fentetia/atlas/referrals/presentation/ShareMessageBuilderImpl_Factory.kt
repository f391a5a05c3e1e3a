/*
 * Builds ShareMessageBuilderImpl instances on demand: each get call reads Resources and a
 * ShareMessageType from two provider objects and hands both to newInstance, which calls the
 * constructor.
 */
package co.fentetia.atlas.referrals.presentation

import android.content.res.Resources
import co.fentetia.atlas.referrals.dagger.ReferralPresentationConfigProviderModule_ProvideShareMessageTypeFactory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideResourcesFactory
import co.fentetia.atlas.referrals.presentation.config.ShareMessageType
import ns.d_2
import ns.i_2

class ShareMessageBuilderImpl_Factory(
    resourcesProvider: ReferralsExternalDependenciesModule_Companion_ProvideResourcesFactory,
    private val messageTypeProvider: ReferralPresentationConfigProviderModule_ProvideShareMessageTypeFactory,
) : d_2<ShareMessageBuilderImpl> {
    /**
     * Stored under its i_2<Resources> type, so the factory passed in must be assignable to it.
     */
    private val resourcesProvider: i_2<Resources> = resourcesProvider

    override fun get(): ShareMessageBuilderImpl {
        // Both providers are queried on every call, and newInstance always constructs, so each get
        // returns a new builder.
        return newInstance(resourcesProvider.get(), messageTypeProvider.get())
    }

    companion object {
        /**
         * Lets callers build directly from values they already hold, skipping the providers.
         */
        fun newInstance(resources: Resources, messageType: ShareMessageType): ShareMessageBuilderImpl {
            return ShareMessageBuilderImpl(resources, messageType)
        }
    }
}
