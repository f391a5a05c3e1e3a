/*
 * create hands out one shared factory, held lazily in InstanceHolder, while get and newInstance
 * build a new HomeAmplitudeAnalyticsImpl on every call.
 */
package co.fentetia.atlas.home.presentation.analytics

import dagger.internal.Factory

class HomeAmplitudeAnalyticsImpl_Factory : Factory<HomeAmplitudeAnalyticsImpl> {
  override fun get() = newInstance()

  companion object {
    @JvmStatic
    fun create() = InstanceHolder.instance

    @JvmStatic
    fun newInstance() = HomeAmplitudeAnalyticsImpl()
  }

  private object InstanceHolder {
    @JvmField
    val instance = HomeAmplitudeAnalyticsImpl_Factory()
  }
}
