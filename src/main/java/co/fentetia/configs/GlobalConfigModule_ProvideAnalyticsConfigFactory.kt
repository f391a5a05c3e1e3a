/*
 * Supplies the analytics settings: each get() asks the global-config factory for the current
 * GlobalConfigs, passes its analyticsConfig to b_2.m, then returns it.
 */
package co.fentetia.configs

import co.fentetia.analytics.config.AnalyticsConfig
import ls.b_2
import ns.d_2
import ns.i_2

class GlobalConfigModule_ProvideAnalyticsConfigFactory(
    provider: GlobalConfigModule_ProvideGlobalConfigFactory // GlobalConfigs
) : d_2<AnalyticsConfig> {

    private val provider: i_2<*>

    override fun get(): AnalyticsConfig {
        // The provider is held as i_2<*>, so its result needs a cast; any other type throws here.
        var globalConfigs : GlobalConfigs = provider.get() as GlobalConfigs
        var res: AnalyticsConfig = globalConfigs.analyticsConfig
        b_2.m(res, "Cannot return null from a non-@Nullable @Provides method")
        return res
    }

    init {
        this.provider = provider
    }

    companion object
}
