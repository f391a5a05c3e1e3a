/*
 * Provides the Boolean that says whether privacy consent is required, drawing an AuthConfig from
 * the global config factory.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.atlas.auth.configs.AuthConfig
import co.fentetia.configs.GlobalConfigModule_ProvideAuthConfigFactory
import ns.Factory
import ns.Provider2

public class PrivacyConsentConfigModule_ProvideIsPrivacyConsentRequiredFactory constructor(
  private val authConfig: Provider2<AuthConfig?>,
) : Factory<Boolean> {
  /**
   * The AuthConfig is still fetched and null-checked, so a null config throws
   * IllegalStateException even though the result never depends on it.
   */
  override fun `get`(): Boolean = provideIsPrivacyConsentRequired(checkNotNull(authConfig.`get`()))

  public companion object {
    @JvmStatic
    public fun create(authConfig: GlobalConfigModule_ProvideAuthConfigFactory): PrivacyConsentConfigModule_ProvideIsPrivacyConsentRequiredFactory =
        PrivacyConsentConfigModule_ProvideIsPrivacyConsentRequiredFactory(authConfig)

    // Privacy consent is never required, whatever the config holds.
    @JvmStatic
    public fun provideIsPrivacyConsentRequired(authConfig: AuthConfig): Boolean =
        false
  }
}
