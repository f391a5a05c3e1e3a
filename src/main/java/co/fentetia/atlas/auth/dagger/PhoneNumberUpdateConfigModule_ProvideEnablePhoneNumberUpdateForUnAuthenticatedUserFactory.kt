/*
 * Exposes the flag that enables phone number updates for unauthenticated users as a Boolean
 * binding. create wires it to the domain config factory, so the value flows from the global
 * AuthConfig through its domainConfig to this field. The flag is read again on every get.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.atlas.auth.domain.config.AuthDomainConfig
import ns.Factory
import ns.Provider2

public class PhoneNumberUpdateConfigModule_ProvideEnablePhoneNumberUpdateForUnAuthenticatedUserFactory constructor(
  private val domainConfig: Provider2<AuthDomainConfig>,
) : Factory<Boolean> {
  override fun `get`(): Boolean =
      provideEnablePhoneNumberUpdateForUnAuthenticatedUser(domainConfig.`get`())

  public companion object {
    @JvmStatic
    public fun create(domainConfig: AuthConfigModule_ProvideAuthDomainConfigFactory): PhoneNumberUpdateConfigModule_ProvideEnablePhoneNumberUpdateForUnAuthenticatedUserFactory =
        PhoneNumberUpdateConfigModule_ProvideEnablePhoneNumberUpdateForUnAuthenticatedUserFactory(domainConfig)

    @JvmStatic
    public fun provideEnablePhoneNumberUpdateForUnAuthenticatedUser(domainConfig: AuthDomainConfig): Boolean =
        domainConfig.enablePhoneNumberUpdateForUnAuthenticatedUser
  }
}
