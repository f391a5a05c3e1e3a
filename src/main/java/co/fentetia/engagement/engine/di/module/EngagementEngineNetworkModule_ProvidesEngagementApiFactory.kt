/*
 * Dagger Factory for EngagementEngineApiDelegate that passes every get call straight to the
 * delegate's own factory and returns what it yields, adding no caching, scoping or wrapping of its
 * own.
 */
package co.fentetia.engagement.engine.di.module

import co.fentetia.engagement.engine.data.network.EngagementEngineApiDelegate
import co.fentetia.engagement.engine.data.network.EngagementEngineApiDelegate_Factory

import dagger.internal.Factory

class EngagementEngineNetworkModule_ProvidesEngagementApiFactory(
    module: EngagementEngineNetworkModule,
    val delegateProvider: EngagementEngineApiDelegate_Factory,
) : Factory<EngagementEngineApiDelegate> {

    // The API is provided directly by the delegate.
    override fun get(): EngagementEngineApiDelegate {
        val delegate: EngagementEngineApiDelegate = delegateProvider.get()
        return delegate
    }

    companion object
}
