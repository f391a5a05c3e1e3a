/*
 * Provides the cashback settings from GlobalConfigs; create() wires this factory to the
 * global-config factory, and the cashback UI factory in turn reads from this one.
 */
package co.fentetia.configs

import co.fentetia.cashback.config.CashbackConfig
import ls.b_2
import ns.d_2
import ns.i_2

class GlobalConfigModule_ProvideCashbackConfigFactory(
    provider: i_2<*>
) : d_2<CashbackConfig?> {

    private val provider: i_2<*> = provider

    companion object {
        fun create(globalConfig: GlobalConfigModule_ProvideGlobalConfigFactory):
                GlobalConfigModule_ProvideCashbackConfigFactory {
            return GlobalConfigModule_ProvideCashbackConfigFactory(globalConfig)
        }
    }

    override fun get(): CashbackConfig? {
        // GlobalConfigs is read again on every call, so the result follows whatever country the
        // upstream provider reports at that moment.
        val globalConfigs: GlobalConfigs = provider.get() as GlobalConfigs
        var cashbackConfig : CashbackConfig = globalConfigs.cashbackConfig;
        b_2.m(cashbackConfig, "Cannot return null from a non-@Nullable @Provides method")
        return cashbackConfig;
    }

}
