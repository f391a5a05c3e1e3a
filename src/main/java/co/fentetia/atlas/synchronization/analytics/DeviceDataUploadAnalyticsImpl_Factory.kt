/*
 * Supplies DeviceDataUploadAnalyticsImpl through the Factory interface with the screen id fixed to
 * DEVICE_DATA_UPLOADER_WORKER.
 */
package co.fentetia.atlas.synchronization.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import ns.Factory

internal class DeviceDataUploadAnalyticsImpl_Factory : Factory<DeviceDataUploadAnalyticsImpl> {
  override fun `get`(): DeviceDataUploadAnalyticsImpl =
      DeviceDataUploadAnalyticsImpl(AmplitudeScreenId.DEVICE_DATA_UPLOADER_WORKER, AnalyticsErrorMapper())

  public companion object {
    // This is static for Java callers. The returned factory keeps no fields, so any number of them
    // behave alike.
    @JvmStatic
    public fun create(): DeviceDataUploadAnalyticsImpl_Factory =
        DeviceDataUploadAnalyticsImpl_Factory()
  }
}
