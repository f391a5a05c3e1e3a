/*
 * Builds SardineKeyAmplitudeAnalyticsImpl objects. create returns a new factory on each call, and
 * get pairs a fresh AnalyticsErrorMapper with a new analytics instance.
 */
package co.fentetia.atlas.sardine.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import ns.Factory

class SardineKeyAmplitudeAnalyticsImpl_Factory : Factory<SardineKeyAmplitudeAnalyticsImpl> {
  override fun `get`(): SardineKeyAmplitudeAnalyticsImpl = newInstance(AnalyticsErrorMapper())

  companion object {
    @JvmStatic
    fun create(): SardineKeyAmplitudeAnalyticsImpl_Factory = SardineKeyAmplitudeAnalyticsImpl_Factory()

    // Lets callers supply their own mapper.
    @JvmStatic
    fun newInstance(errorMapper: AnalyticsErrorMapper): SardineKeyAmplitudeAnalyticsImpl =
        SardineKeyAmplitudeAnalyticsImpl(errorMapper)
  }
}
