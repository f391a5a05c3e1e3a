/*
 * Provides the Platform value for injection, and get() always yields Platform.ATLAS.
 */
package co.fentetia.atlas.dagger

import android.content.Context

import co.fentetia.platform.Platform

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class AppInitializerModule_ProvidePlatformFactory(
    module: AppInitializerModule,
    contextFactory: AppInitializerModule_ProvideContextFactory,
) : Factory<Platform> {

    val contextFactory: Provider<*> = contextFactory

    /**
     * The context provider is still called and its application context read before the constant is
     * returned.
     */
    override fun get(): Platform {
        (contextFactory.get() as Context)
            .applicationContext
        return Preconditions.checkNotNullFromProvides(Platform.ATLAS)
    }
}
