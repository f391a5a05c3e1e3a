/*
 * Builds the app-wide AuthConfig, the common.core appconfig type rather than the auth.configs one
 * used by the other factories. get takes a provider object from AuthConfigProvider_Factory, casts
 * it, and passes it to provideAuthConfig. That method builds a new AuthConfig on each call from
 * phone format fields, string resources, the app version and fixed values.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import mx.com.tala.R
import ns.Factory

public class AuthConfigProviderModule_ProvideAuthConfigFactory constructor(
  private val factory: AuthConfigProvider_Factory,
) : Factory<AuthConfig> {
  /**
   * The cast throws ClassCastException if the factory returns anything other than an
   * AuthConfigProvider.
   */
  override fun `get`(): AuthConfig = provideAuthConfig(factory.`get`() as AuthConfigProvider)

  public companion object {
    @JvmStatic
    public fun create(factory: AuthConfigProvider_Factory): AuthConfigProviderModule_ProvideAuthConfigFactory =
        AuthConfigProviderModule_ProvideAuthConfigFactory(factory)

    @JvmStatic
    public fun provideAuthConfig(authConfigProvider: AuthConfigProvider): AuthConfig {
      val phoneNumberFormat = authConfigProvider.phoneNumberFormat
      val countryCode = phoneNumberFormat.countryCode
      val exitCode = phoneNumberFormat.exitCode
      val fullNumberLength = phoneNumberFormat.fullNumberLength
      val context = authConfigProvider.context
      // Formats the sign-up resource string with the country code as its format argument.
      val signUpCountryCode = context.getString(R.string.auth_sign_up_country_code, countryCode)
      val countryCodeIso = phoneNumberFormat.countryCodeIso
      val regex = context.getString(R.string.signinup_regex)
      // The arguments are positional, so their order must match the AuthConfig constructor
      // parameters exactly.
      return AuthConfig(
        exitCode,
        fullNumberLength,
        countryCode,
        signUpCountryCode,
        countryCodeIso,
        regex,
        15L,
        authConfigProvider.phoneNumberFormat,
        authConfigProvider.appVersionStorage.getVersionName(),
        "https://lender.example/aviso-de-privacidad-mx/",
        "https://help.lender.example/hc/es-mx",
        "https://lender.example/contrato-de-usario/",
        "",
        "",
      )
    }
  }
}
