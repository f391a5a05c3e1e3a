/*
 * Supplies DataReaderAnalyticsImpl through the Factory interface with the screen id fixed to
 * DEVICE_DATA_READER_WORKER.
 */
package co.fentetia.atlas.synchronization.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import ns.Factory

internal class DataReaderAnalyticsImpl_Factory : Factory<DataReaderAnalyticsImpl> {
  /**
   * Every call builds a separate instance with its own AnalyticsErrorMapper, so results share no
   * state.
   */
  override fun `get`(): DataReaderAnalyticsImpl =
      DataReaderAnalyticsImpl(AmplitudeScreenId.DEVICE_DATA_READER_WORKER, AnalyticsErrorMapper())

  public companion object {
    @JvmStatic
    public fun create(): DataReaderAnalyticsImpl_Factory = DataReaderAnalyticsImpl_Factory()
  }
}
