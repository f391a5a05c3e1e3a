/*
 * Follows the same pattern as the Home Amplitude factory: create returns one shared instance kept
 * in InstanceHolder, while get builds a new HomeExitDialogAmplitudeAnalyticsImpl on each call.
 */
package co.fentetia.atlas.home.presentation.analytics

import dagger.internal.Factory

class HomeExitDialogAmplitudeAnalyticsImpl_Factory : Factory<HomeExitDialogAmplitudeAnalyticsImpl> {
  override fun get() = newInstance()

  companion object {
    @JvmStatic
    fun create() = InstanceHolder.instance

    @JvmStatic
    fun newInstance() = HomeExitDialogAmplitudeAnalyticsImpl()
  }

  private object InstanceHolder {
    @JvmField
    val instance = HomeExitDialogAmplitudeAnalyticsImpl_Factory()
  }
}
