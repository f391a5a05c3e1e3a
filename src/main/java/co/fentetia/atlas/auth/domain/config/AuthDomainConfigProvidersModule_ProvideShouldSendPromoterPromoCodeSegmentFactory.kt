/*
 * Dagger factory exposing shouldSendPromoterPromoCodeSegment, read from the AuthDomainConfig its
 * provider supplies. create wraps a provider, and the static provide function is the plain
 * accessor that get() uses.
 */
package co.fentetia.atlas.auth.domain.config

import dagger.internal.Factory
import dagger.internal.Provider

public class AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory(
  private val authDomainConfigProvider: Provider<AuthDomainConfig>,
) : Factory<Boolean> {

  /**
   * The provider is called on every get(), so no config or flag is cached here.
   */
  override fun get(): Boolean =
      provideShouldSendPromoterPromoCodeSegment(authDomainConfigProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
        authDomainConfig: Provider<AuthDomainConfig>,
    ): AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory =
        AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory(authDomainConfig)

    @JvmStatic
    public fun provideShouldSendPromoterPromoCodeSegment(authDomainConfig: AuthDomainConfig): Boolean =
        authDomainConfig.shouldSendPromoterPromoCodeSegment
  }
}
