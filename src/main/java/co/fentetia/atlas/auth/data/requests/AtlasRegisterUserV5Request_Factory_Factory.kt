package co.fentetia.atlas.auth.data.requests

import co.fentetia.atlas.android.core.utilities.deviceid.DeviceIdProvider
import co.fentetia.common.utils.buildconfig.AppVersionStorage

import ns.d_2
import ns.i_2

/**
 * Supplies AtlasRegisterUserV5Request.Factory instances. create stores two i_2 values, and each
 * get reads both and passes them to newInstance, so every call returns a new Factory. newInstance
 * builds one directly from ready objects.
 */
class AtlasRegisterUserV5Request_Factory_Factory private constructor(
  private val appVersionStorage: i_2<AppVersionStorage>,
  private val deviceDataProvider: i_2<DeviceIdProvider>,
) : d_2<AtlasRegisterUserV5Request.Factory> {
  override fun `get`(): AtlasRegisterUserV5Request.Factory {
    return newInstance(appVersionStorage.get(), deviceDataProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      appVersionStorage: i_2<AppVersionStorage>,
      deviceDataProvider: i_2<DeviceIdProvider>,
    ): AtlasRegisterUserV5Request_Factory_Factory =
        AtlasRegisterUserV5Request_Factory_Factory(appVersionStorage, deviceDataProvider)

    @JvmStatic
    public fun newInstance(appVersionStorage: AppVersionStorage, deviceDataProvider: DeviceIdProvider):
        AtlasRegisterUserV5Request.Factory =
        AtlasRegisterUserV5Request.Factory(appVersionStorage, deviceDataProvider)
  }
}
