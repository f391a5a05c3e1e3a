/*
 * Supplies the shared CommonCiCoConfig by reading it from the GlobalConfigs the global-config
 * factory builds on each get(), passing the value through b_2.m first.
 */
package co.fentetia.configs

import co.fentetia.common.config.CommonCiCoConfig
import ls.b_2
import ns.d_2
import ns.i_2

class GlobalConfigModule_ProvideCommonCiCoConfigFactory(
    provider: GlobalConfigModule_ProvideGlobalConfigFactory
) : d_2<CommonCiCoConfig>{
    /**
     * Widened to i_2<*>, which is why get() has to cast the result back to GlobalConfigs.
     */
    private val provider: i_2<*> = provider

    override fun get(): CommonCiCoConfig {
        val globalConfigs: GlobalConfigs = provider.get() as GlobalConfigs;
        var commonCiCoConfig : CommonCiCoConfig = globalConfigs.commonCiCoConfig;
        b_2.m(commonCiCoConfig, "Cannot return null from a non-@Nullable @Provides method");
        return commonCiCoConfig;
    }

    companion object
}
