/*
 * Extracts the auth domain config from the global AuthConfig. On each call, get fetches the
 * AuthConfig from the global config factory and hands it to provideDomainConfig.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.atlas.auth.configs.AuthConfig
import co.fentetia.atlas.auth.domain.config.AuthDomainConfig
import co.fentetia.configs.GlobalConfigModule_ProvideAuthConfigFactory
import ns.Factory

public class AuthConfigModule_ProvideAuthDomainConfigFactory constructor(
  private val authConfigProvider: GlobalConfigModule_ProvideAuthConfigFactory,
) : Factory<AuthDomainConfig> {
  /**
   * checkNotNull throws IllegalStateException if the global factory yields null, before any field
   * is read.
   */
  override fun `get`(): AuthDomainConfig =
      provideDomainConfig(checkNotNull(authConfigProvider.`get`()))

  public companion object {
    @JvmStatic
    public fun create(authConfigProvider: GlobalConfigModule_ProvideAuthConfigFactory): AuthConfigModule_ProvideAuthDomainConfigFactory =
        AuthConfigModule_ProvideAuthDomainConfigFactory(authConfigProvider)

    @JvmStatic
    public fun provideDomainConfig(authConfig: AuthConfig): AuthDomainConfig =
        authConfig.domainConfig
  }
}
