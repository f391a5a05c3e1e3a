/*
 * Supplies a new HomeAnalyticsRepoImpl on each get call and keeps one shared factory in its
 * companion object.
 */
package co.fentetia.atlas.home.analytics

import ns.d_2

class HomeAnalyticsRepoImpl_Factory : d_2<HomeAnalyticsRepoImpl> {
  override fun get(): HomeAnalyticsRepoImpl {
    return HomeAnalyticsRepoImpl()
  }

  companion object {
    @JvmStatic
    val instance: HomeAnalyticsRepoImpl_Factory = HomeAnalyticsRepoImpl_Factory()
  }
}
