/*
 * Supplies the request-permissions section of AuthUiConfig when asked. Each get call pulls a fresh
 * AuthUiConfig from the injected i_2, so nothing is cached. It then hands that config to the
 * static accessor. create is the static way to build an instance.
 */
package co.fentetia.atlas.auth.configproviders

import co.fentetia.atlas.auth.permissions.presentation.config.RequestPermissionsUiConfig
import co.fentetia.atlas.auth.presentation.config.AuthUiConfig
import ls.b_2
import ns.d_2
import ns.i_2

class AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory(
    private val uiConfigProvider: i_2<AuthUiConfig>
) : d_2<RequestPermissionsUiConfig> {

    override fun get(): RequestPermissionsUiConfig {
        return getRequestPermissionsUiConfig(uiConfigProvider.get())
    }

    companion object {
        @JvmStatic
        fun getRequestPermissionsUiConfig(config: AuthUiConfig): RequestPermissionsUiConfig {
            val result: RequestPermissionsUiConfig = config.requestPermissionsUiConfig
            // The value goes to b_2.m with the null-return message, and the same reference is then
            // returned.
            b_2.m(result, "Cannot return null from a non-@Nullable @Provides method")
            return result
        }

        @JvmStatic
        fun create(uiConfig: i_2<AuthUiConfig>): AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory {
            return AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory(uiConfig)
        }
    }
}
