package co.fentetia.kyc.utils

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import dagger.internal.Factory

/**
 * Each get() builds a new UriImageUtility with the Context from contextFactory, as the selfie camera presenter's
 * factory asks for it.
 */
class UriImageUtility_Factory(val contextFactory: AppInitializerModule_ProvideContextFactory) :
    Factory<UriImageUtility> {
    override fun get(): UriImageUtility {
        return UriImageUtility(contextFactory.get())
    }

    companion object
}
