/*
 * Provides the high-risk-apps settings, read from the GlobalConfigs that the global-config factory
 * yields each time get() runs and passed through b_2.m before being returned.
 */
package co.fentetia.configs

import co.fentetia.atlas.android.core.synchronization.config.HighRiskAppsConfig
import ls.b_2
import ns.d_2
import ns.i_2

class GlobalConfigModule_ProvideHighRiskAppsConfigFactory(
    provider: i_2<*>
) : d_2<HighRiskAppsConfig> {

    /**
     * Has no initializer, so the init block below must assign it; because create() passes the
     * global-config factory here, that factory has to be an i_2.
     */
    private val provider: i_2<*>

    companion object {
        fun create(globalConfig: GlobalConfigModule_ProvideGlobalConfigFactory): GlobalConfigModule_ProvideHighRiskAppsConfigFactory {
            return GlobalConfigModule_ProvideHighRiskAppsConfigFactory(globalConfig)
        }
    }

    override fun get(): HighRiskAppsConfig {
        val globalConfigs: GlobalConfigs = provider.get() as GlobalConfigs;
        var config : HighRiskAppsConfig = globalConfigs.highRiskAppsConfig;
        b_2.m(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    init {
        this.provider = provider
    }
}
