/*
 * Supplies the splash-screen section of AuthUiConfig. get fetches the current AuthUiConfig from
 * the injected i_2 on every call and delegates to the static getSplashUiConfig. That accessor
 * passes the value to b_2.m with a null-return message before returning it, and callers that
 * already hold a config can use it directly.
 */
package co.fentetia.atlas.auth.configproviders

import co.fentetia.atlas.auth.presentation.config.AuthUiConfig
import co.fentetia.atlas.auth.splash.presentation.config.SplashUiConfig
import ls.b_2
import ns.d_2
import ns.i_2

class AuthPresentationConfigProvidersModule_SplashConfigFactory(private val uiConfigProvider: i_2<AuthUiConfig>) : d_2<SplashUiConfig> {

    override fun get(): SplashUiConfig = getSplashUiConfig(uiConfigProvider.get())

    companion object {
        @JvmStatic
        fun getSplashUiConfig(config: AuthUiConfig): SplashUiConfig {
            val result: SplashUiConfig = config.splashUiConfig
            b_2.m(result, "Cannot return null from a non-@Nullable @Provides method")
            return result
        }

        @JvmStatic
        fun create(uiConfig: i_2<AuthUiConfig>): AuthPresentationConfigProvidersModule_SplashConfigFactory {
            return AuthPresentationConfigProvidersModule_SplashConfigFactory(uiConfig)
        }
    }
}
