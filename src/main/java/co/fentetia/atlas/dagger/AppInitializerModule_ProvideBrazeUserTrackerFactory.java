/*
 * Supplies a user tracker by asking the stored implementation factory for one on each get call.
 * Only that factory is kept from the constructor arguments.
 */
package co.fentetia.atlas.dagger;

import co.fentetia.analytics.braze.BrazeUserTracker;
import co.fentetia.atlas.braze.BrazeUserTrackerImpl;
import co.fentetia.atlas.braze.BrazeUserTrackerImpl_Factory;

import ns.d_2;

public final class AppInitializerModule_ProvideBrazeUserTrackerFactory implements d_2<BrazeUserTracker> {
    public final BrazeUserTrackerImpl_Factory brazeUserTrackerProvider;

    public AppInitializerModule_ProvideBrazeUserTrackerFactory(AppInitializerModule appInitializerModule, BrazeUserTrackerImpl_Factory brazeUserTrackerImpl_Factory) {
        this.brazeUserTrackerProvider = brazeUserTrackerImpl_Factory;
    }

    @Override // ns.d_2
    public final BrazeUserTracker get() {
        // The result is cast to the implementation class and returned as the interface, so the
        // factory must produce that class or get throws ClassCastException.
        return (BrazeUserTrackerImpl) this.brazeUserTrackerProvider.get();
    }
}
