/*
 * Dagger factory that builds a new MainActivityAnalyticsImpl on every get(); one shared INSTANCE
 * is enough because the constructor takes no dependencies.
 */
package co.fentetia.atlas.main.presentation.analytics

import dagger.internal.Factory

class MainActivityAnalyticsImpl_Factory : Factory<MainActivityAnalyticsImpl> {
  override fun get(): MainActivityAnalyticsImpl = MainActivityAnalyticsImpl()

  companion object {
    @JvmField
    val INSTANCE: MainActivityAnalyticsImpl_Factory =
        co.fentetia.atlas.main.presentation.analytics.MainActivityAnalyticsImpl_Factory()
  }
}
