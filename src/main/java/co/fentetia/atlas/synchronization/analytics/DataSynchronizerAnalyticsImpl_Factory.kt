/*
 * Supplies DataSynchronizerAnalyticsImpl through the Factory interface, tagging its events with
 * the DATA_SYNCHRONIZER screen id.
 */
package co.fentetia.atlas.synchronization.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import ns.Factory

internal class DataSynchronizerAnalyticsImpl_Factory : Factory<DataSynchronizerAnalyticsImpl> {
  /**
   * Each call builds a separate analytics object and AnalyticsErrorMapper, so no state is shared
   * between results.
   */
  override fun `get`(): DataSynchronizerAnalyticsImpl =
      DataSynchronizerAnalyticsImpl(AmplitudeScreenId.DATA_SYNCHRONIZER, AnalyticsErrorMapper())

  public companion object {
    @JvmStatic
    public fun create(): DataSynchronizerAnalyticsImpl_Factory = DataSynchronizerAnalyticsImpl_Factory()
  }
}
