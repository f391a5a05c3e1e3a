/*
 * Supplies the flag for whether an authenticated user may update their phone number, read directly
 * from AuthUiConfig.
 */
package co.fentetia.atlas.auth.configproviders

import co.fentetia.atlas.auth.dagger.AuthConfigModule_ProvideAuthUiConfigFactory
import co.fentetia.atlas.auth.presentation.config.AuthUiConfig
import ss.d_2
import ss.i_2

public class IsPhoneNumberUpdateEnabledModule_ProvideIsPhoneNumberUpdateEnabledForAuthenticatedUserFactory(
  private val uiConfig: i_2<AuthUiConfig>,
) : d_2<Boolean> {
  /**
   * Fetches the config from its provider on every call and then reads the flag, so nothing is
   * cached here.
   */
  override fun get(): Boolean = provideIsPhoneNumberUpdateEnabledForAuthenticatedUser(uiConfig.get())

  public companion object {
    @JvmStatic
    public fun create(uiConfig: AuthConfigModule_ProvideAuthUiConfigFactory):
        IsPhoneNumberUpdateEnabledModule_ProvideIsPhoneNumberUpdateEnabledForAuthenticatedUserFactory
        =
        IsPhoneNumberUpdateEnabledModule_ProvideIsPhoneNumberUpdateEnabledForAuthenticatedUserFactory(uiConfig)

    // Static form of the same lookup, used by get(), so both paths read the same property.
    @JvmStatic
    public fun provideIsPhoneNumberUpdateEnabledForAuthenticatedUser(uiConfig: AuthUiConfig):
        Boolean = uiConfig.isPhoneNumberUpdateEnabledForAuthenticatedUser
  }
}
