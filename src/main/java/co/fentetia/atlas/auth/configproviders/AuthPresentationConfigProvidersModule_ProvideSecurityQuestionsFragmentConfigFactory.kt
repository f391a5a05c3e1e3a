/*
 * Supplies the security-questions section of AuthUiConfig. Each get call reads a fresh
 * AuthUiConfig from the injected i_2, takes its securityQuestionsUiConfig and passes it to b_2.m
 * before returning it. The lookup lives inline in get and has no static accessor, so reaching it
 * needs an instance. create only wraps the constructor.
 */
package co.fentetia.atlas.auth.configproviders

import co.fentetia.atlas.auth.fragments.security.presentation.config.SecurityQuestionsUiConfig
import co.fentetia.atlas.auth.presentation.config.AuthUiConfig
import ls.b_2
import ns.d_2
import ns.i_2

class AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory(
    private val uiConfigProvider: i_2<AuthUiConfig>,
) : d_2<SecurityQuestionsUiConfig> {

    override fun get(): SecurityQuestionsUiConfig {
        val result = uiConfigProvider.get().securityQuestionsUiConfig
        b_2.m(result, "Cannot return null from a non-@Nullable @Provides method")
        return result
    }

    companion object {
        @JvmStatic
        fun create(uiConfig: i_2<AuthUiConfig>): AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory {
            return AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory(uiConfig)
        }
    }
}
