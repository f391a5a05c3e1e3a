/*
 * Builds DeviceIdStorage instances. Each get() fetches a Context from the context factory and
 * calls newInstance, so every call creates a new storage with its own SecurePreferences.
 */
package co.fentetia.atlas.android.core.utilities.deviceid

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import ns.d_2
import ns.i_2

class DeviceIdStorage_Factory constructor(
  contextProvider: AppInitializerModule_ProvideContextFactory
) : d_2<DeviceIdStorage> {
  private val contextProvider: i_2<Context> = contextProvider

  override fun get(): DeviceIdStorage = DeviceIdStorage_Factory.newInstance(contextProvider.get())

  companion object {
    @JvmStatic
    fun newInstance(context: Context): DeviceIdStorage = DeviceIdStorage(context)
  }
}
