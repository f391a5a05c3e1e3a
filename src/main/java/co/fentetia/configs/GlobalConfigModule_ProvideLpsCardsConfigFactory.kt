/*
 * Returns the LPS cards settings by asking the global-config factory for GlobalConfigs on every
 * get() and passing its lpsCardsConfig through b_2.m.
 */
package co.fentetia.configs

import co.fentetia.atlas.lps.cards.config.LpsCardsConfig
import ls.b_2
import ns.d_2
import ns.i_2

class GlobalConfigModule_ProvideLpsCardsConfigFactory(
    provider: GlobalConfigModule_ProvideGlobalConfigFactory
) : d_2<LpsCardsConfig> {

    /**
     * Set only in the init block, from the constructor argument.
     */
    private val provider: i_2<*>

    override fun get(): LpsCardsConfig {
        val globalConfigs: GlobalConfigs = provider.get() as GlobalConfigs;
        var config : LpsCardsConfig = globalConfigs.lpsCardsConfig;
        b_2.m(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    init {
        this.provider = provider
    }

    companion object
}
