/*
 * Returns the auth settings from the GlobalConfigs that the global-config factory produces on each
 * get(), passing the value to b_2.m before returning it.
 */
package co.fentetia.configs

import co.fentetia.atlas.auth.configs.AuthConfig
import ls.b_2
import ns.d_2
import ns.i_2

class GlobalConfigModule_ProvideAuthConfigFactory(
    provider: GlobalConfigModule_ProvideGlobalConfigFactory
) : d_2<AuthConfig?> {
    private val provider: i_2<*> = provider

    override fun get(): AuthConfig? {
        val globalConfigs = provider.get() as GlobalConfigs
        val authConfig: AuthConfig = globalConfigs.authConfig
        b_2.m(
            authConfig,
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return authConfig
    }

    companion object
}
