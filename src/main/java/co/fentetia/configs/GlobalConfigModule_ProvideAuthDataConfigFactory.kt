/*
 * Goes one level below the auth factory: create() wires it to that factory, and get() reads the
 * AuthConfig and returns its dataConfig, so values flow from country to GlobalConfigs to
 * AuthConfig to here.
 */
package co.fentetia.configs

import co.fentetia.atlas.auth.configs.AuthConfig
import co.fentetia.atlas.auth.data.config.AuthDataConfig
import ns.d_2
import ns.i_2

class GlobalConfigModule_ProvideAuthDataConfigFactory(private val provider: i_2<*>) :
    d_2<AuthDataConfig?> {
    override fun get(): AuthDataConfig {
        // The cast to the non-null AuthConfig throws if the provider returns null.
        val authConfig = provider.get() as AuthConfig
        return provideAuthDataConfig(authConfig)
    }

    companion object {
        fun create(authConfig: GlobalConfigModule_ProvideAuthConfigFactory): GlobalConfigModule_ProvideAuthDataConfigFactory {
            return GlobalConfigModule_ProvideAuthDataConfigFactory(authConfig)
        }

        fun provideAuthDataConfig(authConfig: AuthConfig): AuthDataConfig {
            return authConfig.dataConfig
        }
    }
}
