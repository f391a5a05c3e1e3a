/*
 * Builds NonceDataFactory objects for the ns dependency framework: create wraps four providers,
 * and each get call reads the current value from every provider and hands the values to
 * newInstance.
 */
package co.fentetia.atlas.playintegrity.data.model

import android.content.Context

import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.utilities.deviceid.DeviceIdStorage
import co.fentetia.utilities.preferences.SecurePreferences

import ns.Factory
import ns.Provider

/**
 * The constructor is private, so instances come only from create; the providers are held
 * unresolved until get runs.
 */
class NonceDataFactory_Factory private constructor(
  private val context: Provider<Context>,
  private val securePreferences: Provider<SecurePreferences>,
  private val idStorage: Provider<DeviceIdStorage>,
  private val appVersionStorage: Provider<AppVersionStorage>
) : Factory<NonceDataFactory> {
  override fun get(): NonceDataFactory = newInstance(context.get(), securePreferences.get(),
      idStorage.get(), appVersionStorage.get())

  companion object {
    @JvmStatic
    fun create(
      context: Provider<Context>,
      securePreferences: Provider<SecurePreferences>,
      idStorage: Provider<DeviceIdStorage>,
      appVersionStorage: Provider<AppVersionStorage>
    ): NonceDataFactory_Factory = NonceDataFactory_Factory(context, securePreferences, idStorage,
        appVersionStorage)

    // Builds a NonceDataFactory directly from already resolved values, taking them in the same
    // order that get passes them.
    @JvmStatic
    fun newInstance(
      context: Context,
      securePreferences: SecurePreferences,
      idStorage: DeviceIdStorage,
      appVersionStorage: AppVersionStorage
    ): NonceDataFactory = NonceDataFactory(context, securePreferences, idStorage, appVersionStorage)
  }
}
