/*
 * Dagger factory: get resolves a Context and SecuritySettings from their providers on each call
 * and builds a new AppInfoDataFactory, so nothing is cached here.
 */
package co.fentetia.legacy.webapi.requests

import android.content.Context
import co.fentetia.preferences.SecuritySettings
import dagger.internal.Factory
import dagger.internal.Provider

class AppInfoDataFactory_Factory private constructor(
  private val context: Provider<Context>,
  private val securitySettings: Provider<SecuritySettings>
) : Factory<AppInfoDataFactory> {

  override fun get(): AppInfoDataFactory {
    return newInstance(
        context.get(),
        securitySettings.get()
    )
  }

  companion object {

    /**
     * Stores the two providers without resolving them; resolution waits until get is called.
     */
    @JvmStatic
    fun create(
      context: Provider<Context>,
      securitySettings: Provider<SecuritySettings>
    ): AppInfoDataFactory_Factory = AppInfoDataFactory_Factory(context,
        securitySettings)

    @JvmStatic
    fun newInstance(context: Context, securitySettings: SecuritySettings): AppInfoDataFactory =
        AppInfoDataFactory(context, securitySettings)
  }
}
