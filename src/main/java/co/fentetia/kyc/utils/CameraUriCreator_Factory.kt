/*
 * Dagger factory that builds a new CameraUriCreator on each get, taking its Context from the
 * injected context factory.
 */
package co.fentetia.kyc.utils

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import dagger.internal.Factory

class CameraUriCreator_Factory(val contextFactory: AppInitializerModule_ProvideContextFactory) :
    Factory<CameraUriCreator> {
    override fun get(): CameraUriCreator {
        return CameraUriCreator(contextFactory.get())
    }

    companion object
}
