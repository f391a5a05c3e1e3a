/*
 * Builds CompressorDataUploadAnalyticsImpl objects through the Factory interface, fixing their
 * screen id to DEVICE_DATA_COMPRESSOR_WORKER and giving each one its own AnalyticsErrorMapper.
 */
package co.fentetia.atlas.synchronization.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import ns.Factory

internal class CompressorDataUploadAnalyticsImpl_Factory : Factory<CompressorDataUploadAnalyticsImpl> {
  /**
   * Each call constructs a fresh instance, and none is cached.
   */
  override fun `get`(): CompressorDataUploadAnalyticsImpl =
      CompressorDataUploadAnalyticsImpl(AmplitudeScreenId.DEVICE_DATA_COMPRESSOR_WORKER, AnalyticsErrorMapper())

  public companion object {
    @JvmStatic
    public fun create(): CompressorDataUploadAnalyticsImpl_Factory =
        CompressorDataUploadAnalyticsImpl_Factory()
  }
}
