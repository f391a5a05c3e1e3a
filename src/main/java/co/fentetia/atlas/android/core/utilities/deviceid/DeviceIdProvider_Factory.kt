/*
 * Builds DeviceIdProvider instances. The constructor takes concrete factories for the context, the
 * permissions checker and the dummy storage. Each get() fetches all three in that order and passes
 * them to newInstance, so every call creates a new provider.
 */
package co.fentetia.atlas.android.core.utilities.deviceid

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.common.permissions.PermissionsCheckerImpl_Factory
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import ns.d_2
import ns.i_2

class DeviceIdProvider_Factory constructor(
  contextProvider: AppInitializerModule_ProvideContextFactory,
  permissionsCheckerProvider: PermissionsCheckerImpl_Factory,
  private val storageProvider: DummyDeviceIdStorage_Factory
) : d_2<DeviceIdProvider> {
  private val contextProvider: i_2<Context> = contextProvider
  /**
   * The out projection lets this field hold a source of any PermissionsChecker subtype.
   */
  private val permissionsCheckerProvider: i_2<out PermissionsChecker> = permissionsCheckerProvider

  override fun get(): DeviceIdProvider = newInstance(contextProvider.get(),
      permissionsCheckerProvider.get(), storageProvider.get())

  companion object {
    @JvmStatic
    fun newInstance(
      context: Context,
      permissionsChecker: PermissionsChecker,
      storage: DummyDeviceIdStorage
    ): DeviceIdProvider = DeviceIdProvider(context, permissionsChecker, storage)
  }
}
