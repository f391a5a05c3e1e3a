/*
 * Builds SardineInitializerAmplitudeAnalyticsImpl objects. get makes a new AnalyticsErrorMapper
 * and a new analytics instance on each call rather than taking a provider.
 */
package co.fentetia.atlas.sardine.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import ns.Factory

class SardineInitializerAmplitudeAnalyticsImpl_Factory :
    Factory<SardineInitializerAmplitudeAnalyticsImpl> {
  override fun `get`(): SardineInitializerAmplitudeAnalyticsImpl = newInstance(AnalyticsErrorMapper())

  companion object {
    @JvmStatic
    fun newInstance(errorMapper: AnalyticsErrorMapper):
        SardineInitializerAmplitudeAnalyticsImpl = SardineInitializerAmplitudeAnalyticsImpl(errorMapper)
  }
}
