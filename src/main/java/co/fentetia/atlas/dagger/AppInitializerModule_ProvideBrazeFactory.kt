/*
 * Supplies the Braze client by reading a Context from the context provider and passing it to
 * BrazeInstance.getBrazeClient on each get() call.
 */
package co.fentetia.atlas.dagger

import android.content.Context

import co.fentetia.analytics.braze.BrazeInstance

import dagger.internal.Factory
import dagger.internal.Provider

class AppInitializerModule_ProvideBrazeFactory(
    module: AppInitializerModule,
    contextFactory: AppInitializerModule_ProvideContextFactory,
) : Factory<Any> {

    val contextFactory: Provider<*> = contextFactory

    override fun get(): Any {
        return BrazeInstance.getBrazeClient(
            contextFactory.get() as Context,
        )
    }
}
