/*
 * Provides the flag for whether phone-number update is enabled for an unauthenticated user, read
 * from AuthUiConfig.
 */
package co.fentetia.atlas.auth.configproviders

import co.fentetia.atlas.auth.dagger.AuthConfigModule_ProvideAuthUiConfigFactory
import co.fentetia.atlas.auth.presentation.config.AuthUiConfig
import ns.d_2

class IsPhoneNumberUpdateEnabledModule_ProvideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserFactory(
        private val authUiConfigFactory: AuthConfigModule_ProvideAuthUiConfigFactory)
    : d_2<Boolean> {

    /**
     * Each call fetches the config again, so a changed config is seen on the next call.
     */
    override fun get(): Boolean {
        // The result of the injected factory's get is cast to AuthUiConfig; a value of any other
        // type throws ClassCastException here.
        val config = authUiConfigFactory.get() as AuthUiConfig
        return isPhoneNumberUpdateEnabled(config)
    }

    companion object {
        @JvmStatic
        fun isPhoneNumberUpdateEnabled(config: AuthUiConfig): Boolean {
            return config.isPhoneNumberUpdateEnabledForUnAuthenticatedUser
        }

        @JvmStatic
        fun create(factory: AuthConfigModule_ProvideAuthUiConfigFactory):
        IsPhoneNumberUpdateEnabledModule_ProvideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserFactory {
            return IsPhoneNumberUpdateEnabledModule_ProvideIsPhoneNumberUpdateEnabledForUnAuthenticatedUserFactory(factory)
        }
    }
}
