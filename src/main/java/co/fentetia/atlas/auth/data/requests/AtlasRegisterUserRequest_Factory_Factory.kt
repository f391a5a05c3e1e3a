/*
 * Supplies AtlasRegisterUserRequest.Factory instances. create stores three i_2 values. Each get
 * call reads each i_2 once and hands the results to newInstance, so every get returns a new
 * Factory. newInstance can also be called directly with ready objects, skipping the stored i_2
 * values.
 */
package co.fentetia.atlas.auth.data.requests

import android.content.Context

import co.fentetia.atlas.android.core.utilities.deviceid.DeviceIdProvider
import co.fentetia.common.utils.buildconfig.AppVersionStorage

import ns.d_2
import ns.i_2

class AtlasRegisterUserRequest_Factory_Factory private constructor(
  private val context: i_2<Context>,
  private val appVersionStorage: i_2<AppVersionStorage>,
  private val deviceDataProvider: i_2<DeviceIdProvider>,
) : d_2<AtlasRegisterUserRequest.Factory> {
  override fun `get`(): AtlasRegisterUserRequest.Factory {
    // Values are read here, at get time, not when create runs.
    return newInstance(context.get(), appVersionStorage.get(), deviceDataProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      context: i_2<Context>,
      appVersionStorage: i_2<AppVersionStorage>,
      deviceDataProvider: i_2<DeviceIdProvider>,
    ): AtlasRegisterUserRequest_Factory_Factory =
        AtlasRegisterUserRequest_Factory_Factory(context, appVersionStorage, deviceDataProvider)

    @JvmStatic
    public fun newInstance(
      context: Context,
      appVersionStorage: AppVersionStorage,
      deviceDataProvider: DeviceIdProvider,
    ): AtlasRegisterUserRequest.Factory =
        AtlasRegisterUserRequest.Factory(context, appVersionStorage, deviceDataProvider)
  }
}
