/*
 * Builds CashInCategoryListBrazeAnalyticsImpl for Dagger, taking the tracker from the app
 * initializer module's factory. Each get call constructs a new instance.
 */
package co.fentetia.cashin.braze

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import dagger.internal.Factory

class CashInCategoryListBrazeAnalyticsImpl_Factory(
  private val brazeUserTracker: AppInitializerModule_ProvideBrazeUserTrackerFactory,
) : Factory<CashInCategoryListBrazeAnalyticsImpl> {
  override fun get(): CashInCategoryListBrazeAnalyticsImpl =
      CashInCategoryListBrazeAnalyticsImpl(brazeUserTracker.get())
}
