/*
 * Dagger factory yielding isBiometricsAuthEnabled from the AuthDomainConfig returned by an
 * AuthConfigModule_ProvideAuthDomainConfigFactory, which it takes as that concrete class rather
 * than through the Provider interface.
 */
package co.fentetia.atlas.auth.domain.config

import co.fentetia.atlas.auth.dagger.AuthConfigModule_ProvideAuthDomainConfigFactory
import dagger.internal.Factory

public class BiometricAuthConfigModule_ProvideIsBiometricsAuthEnabledFactory(
  private val authDomainConfigProvider: AuthConfigModule_ProvideAuthDomainConfigFactory,
) : Factory<Boolean> {

  /**
   * Each get() asks that factory again and returns only the biometrics flag; no value is kept.
   */
  override fun get(): Boolean =
      provideIsBiometricsAuthEnabled(authDomainConfigProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
        authDomainConfigProvider: AuthConfigModule_ProvideAuthDomainConfigFactory,
    ): BiometricAuthConfigModule_ProvideIsBiometricsAuthEnabledFactory =
        BiometricAuthConfigModule_ProvideIsBiometricsAuthEnabledFactory(authDomainConfigProvider)

    @JvmStatic
    public fun provideIsBiometricsAuthEnabled(authDomainConfig: AuthDomainConfig): Boolean =
        authDomainConfig.isBiometricsAuthEnabled
  }
}
