/*
 * Keeps one shared factory object that builds a new tracker, with the default event builder, on
 * every get call.
 */
package co.fentetia.atlas.card.delegate.analytics

import inject.Factory

class HomeInterruptionAnalyticsImpl_Factory : Factory<HomeInterruptionAnalyticsImpl> {
  override fun get(): HomeInterruptionAnalyticsImpl = HomeInterruptionAnalyticsImpl()

  companion object {
    private val INSTANCE: HomeInterruptionAnalyticsImpl_Factory =
        HomeInterruptionAnalyticsImpl_Factory()

    // Every call returns the same companion instance; only get creates new objects.
    fun create(): HomeInterruptionAnalyticsImpl_Factory = INSTANCE
  }
}
