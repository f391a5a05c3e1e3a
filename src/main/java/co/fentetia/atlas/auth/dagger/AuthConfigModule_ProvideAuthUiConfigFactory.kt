/*
 * Derives the AuthUiConfig from the global AuthConfig. create wires in
 * GlobalConfigModule_ProvideAuthConfigFactory through the nullable Provider2 slot.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.atlas.auth.configs.AuthConfig
import co.fentetia.atlas.auth.presentation.config.AuthUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideAuthConfigFactory
import ns.Factory
import ns.Provider2

public class AuthConfigModule_ProvideAuthUiConfigFactory constructor(
  private val provider: Provider2<AuthConfig?>,
) : Factory<AuthUiConfig> {
  /**
   * Two null checks apply: a null AuthConfig fails here and a null uiConfig fails inside
   * provideUiConfig, and both throw IllegalStateException.
   */
  override fun `get`(): AuthUiConfig = provideUiConfig(checkNotNull(provider.`get`()))

  public companion object {
    @JvmStatic
    public fun create(authConfig: GlobalConfigModule_ProvideAuthConfigFactory): AuthConfigModule_ProvideAuthUiConfigFactory =
        AuthConfigModule_ProvideAuthUiConfigFactory(authConfig)

    @JvmStatic
    public fun provideUiConfig(authConfig: AuthConfig): AuthUiConfig =
        checkNotNull(authConfig.uiConfig) {
            "Cannot return null from a non-@Nullable @Provides method"
        }
  }
}
