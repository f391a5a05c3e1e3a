/*
 * Returns HomeConfig from the GlobalConfigs that the global-config factory produces on every
 * get(), sending it through b_2.m before handing it back.
 */
package co.fentetia.configs

import co.fentetia.atlas.home.config.HomeConfig
import ls.b_2
import ns.d_2
import ns.i_2

class GlobalConfigModule_ProvideHomeConfigFactory(
    provider: GlobalConfigModule_ProvideGlobalConfigFactory
) : d_2<HomeConfig> {

    /**
     * Assigned in the init block; since it is typed i_2<*>, get() must cast its result.
     */
    private val provider: i_2<*>

    override fun get(): HomeConfig {
        val globalConfigs: GlobalConfigs = provider.get() as GlobalConfigs;
        var config : HomeConfig = globalConfigs.homeConfig;
        b_2.m(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    init {
        this.provider = provider
    }

    companion object
}
