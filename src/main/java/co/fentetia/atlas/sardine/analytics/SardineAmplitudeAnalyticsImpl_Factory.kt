/*
 * Factory for SardineAmplitudeAnalyticsImpl. create always returns one shared factory object,
 * while get builds a new analytics instance on each call.
 */
package co.fentetia.atlas.sardine.analytics

import ns.Factory

class SardineAmplitudeAnalyticsImpl_Factory : Factory<SardineAmplitudeAnalyticsImpl> {
  override fun `get`(): SardineAmplitudeAnalyticsImpl = newInstance()

  companion object {
    @JvmStatic
    fun create(): SardineAmplitudeAnalyticsImpl_Factory = InstanceHolder.INSTANCE

    @JvmStatic
    fun newInstance(): SardineAmplitudeAnalyticsImpl = SardineAmplitudeAnalyticsImpl()

    private object InstanceHolder {
      // Created on first access of InstanceHolder, as Kotlin objects are.
      val INSTANCE: SardineAmplitudeAnalyticsImpl_Factory = SardineAmplitudeAnalyticsImpl_Factory()
    }
  }
}
