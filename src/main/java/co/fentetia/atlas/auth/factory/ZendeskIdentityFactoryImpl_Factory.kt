/*
 * Builds a fresh ZendeskIdentityFactoryImpl on each get, taking the settings and auth config from
 * their providers. create wraps the providers, and newInstance builds the instance directly from
 * values.
 */
package co.fentetia.atlas.auth.factory

import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.preferences.SecuritySettings
import ns.Factory
import ns.Provider2

class ZendeskIdentityFactoryImpl_Factory(
  private val securitySettingsProvider: Provider2<SecuritySettings>,
  private val authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory
) : Factory<ZendeskIdentityFactoryImpl> {
  /**
   * The value from authConfigProvider is cast to AuthConfig, so a value of any other type fails
   * with ClassCastException.
   */
  override fun get(): ZendeskIdentityFactoryImpl = newInstance(securitySettingsProvider.get(),
      authConfigProvider.get() as AuthConfig)

  companion object {
    fun create(securitySettings: Provider2<SecuritySettings>,
        authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory) =
        ZendeskIdentityFactoryImpl_Factory(securitySettings, authConfigProvider)

    fun newInstance(securitySettings: SecuritySettings, authConfig: AuthConfig) =
        ZendeskIdentityFactoryImpl(securitySettings, authConfig)
  }
}
