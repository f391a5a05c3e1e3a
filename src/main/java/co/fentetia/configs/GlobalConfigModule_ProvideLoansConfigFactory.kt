/*
 * Provides LoansConfig by reading it from the GlobalConfigs that the global-config factory returns
 * on each get(), passing the value to b_2.m first.
 */
package co.fentetia.configs

import co.fentetia.atlas.loans.config.LoansConfig
import ls.b_2
import ns.d_2
import ns.i_2

class GlobalConfigModule_ProvideLoansConfigFactory(
    provider: GlobalConfigModule_ProvideGlobalConfigFactory
) : d_2<LoansConfig> {

    private val provider: i_2<*>

    override fun get(): LoansConfig {
        val globalConfigs: GlobalConfigs = provider.get() as GlobalConfigs;
        // Nothing is cached, so each call reflects the GlobalConfigs chosen at that time.
        var _config : LoansConfig = globalConfigs.loansConfig;
        b_2.m(_config, "Cannot return null from a non-@Nullable @Provides method");
        return _config;
    }

    init {
        this.provider = provider
    }

    companion object
}
