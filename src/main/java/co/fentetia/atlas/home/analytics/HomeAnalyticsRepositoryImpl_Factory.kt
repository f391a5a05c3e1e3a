package co.fentetia.atlas.home.analytics

import dagger.internal.Factory

/**
 * Creates a new HomeAnalyticsRepositoryImpl on every get call, with no arguments and no caching of
 * its own.
 */
object HomeAnalyticsRepositoryImpl_Factory : Factory<HomeAnalyticsRepositoryImpl> {
  public override fun `get`(): HomeAnalyticsRepositoryImpl = HomeAnalyticsRepositoryImpl()
}
