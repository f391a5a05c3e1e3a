/*
 * Supplies LpsCoreConfig from the GlobalConfigs produced by the global-config factory on each
 * get(), passing it to b_2.m before returning it.
 */
package co.fentetia.configs

import co.fentetia.atlas.lps.core.config.LpsCoreConfig
import ls.b_2
import ns.d_2
import ns.i_2

class GlobalConfigModule_ProvideLpsCoreConfigFactory(
    provider: GlobalConfigModule_ProvideGlobalConfigFactory
) : d_2<LpsCoreConfig> {

    private val provider: i_2<*>

    override fun get(): LpsCoreConfig {
        // The cast is needed because the provider is held as i_2<*>.
        val globalConfigs: GlobalConfigs = provider.get() as GlobalConfigs;
        var config : LpsCoreConfig = globalConfigs.lpsCoreConfig;
        b_2.m(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    init {
        this.provider = provider
    }

    companion object
}
