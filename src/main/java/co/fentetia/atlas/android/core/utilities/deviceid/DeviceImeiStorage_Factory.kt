/*
 * Builds DeviceImeiStorage from two factories. Each get() resolves the DeviceIdStorage first and
 * then the DeviceIdProvider, so every call also creates fresh instances of both, including a new
 * SecurePreferences inside the storage.
 */
package co.fentetia.atlas.android.core.utilities.deviceid

import ns.d_2
import ns.i_2

class DeviceImeiStorage_Factory constructor(
  storageProvider: DeviceIdStorage_Factory,
  private val idProviderFactory: DeviceIdProvider_Factory
) : d_2<DeviceImeiStorage> {
  private val storageProvider: i_2<DeviceIdStorage> = storageProvider

  override fun get(): DeviceImeiStorage = DeviceImeiStorage_Factory.newInstance(storageProvider.get(),
      idProviderFactory.get())

  companion object {
    @JvmStatic
    fun newInstance(storage: DeviceIdStorage, idProvider: DeviceIdProvider):
        DeviceImeiStorage = DeviceImeiStorage(storage, idProvider)
  }
}
