/*
 * Builds DummyDeviceIdStorage instances. Each get() fetches a Context and passes it to
 * newInstance, which returns a new storage. The storage constructor takes no arguments, so the
 * Context reaches only newInstance.
 */
package co.fentetia.atlas.android.core.utilities.deviceid

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.utilities.preferences.SecurePreferences
import ns.d_2
import ns.i_2

class DummyDeviceIdStorage_Factory constructor(
  contextProvider: AppInitializerModule_ProvideContextFactory
) : d_2<DummyDeviceIdStorage> {
  private val contextProvider: i_2<Context> = contextProvider

  override fun get(): DummyDeviceIdStorage = newInstance(contextProvider.get())

  companion object {
    @JvmStatic
    fun newInstance(context: Context): DummyDeviceIdStorage {
      val storage = DummyDeviceIdStorage()
      SecurePreferences(context)
      return storage
    }
  }
}
