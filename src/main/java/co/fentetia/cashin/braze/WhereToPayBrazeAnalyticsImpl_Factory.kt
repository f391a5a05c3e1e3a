/*
 * Dagger factory for WhereToPayBrazeAnalyticsImpl that gets a tracker from the app initializer
 * module's factory and builds a new instance on each get call.
 */
package co.fentetia.cashin.braze

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import dagger.internal.Factory

class WhereToPayBrazeAnalyticsImpl_Factory(
  private val brazeUserTrackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory,
) : Factory<WhereToPayBrazeAnalyticsImpl> {
  override fun get(): WhereToPayBrazeAnalyticsImpl =
      WhereToPayBrazeAnalyticsImpl(brazeUserTrackerProvider.get())
}
