/*
 * Sits one level below the cashback factory: get() asks it for the CashbackConfig, passes that
 * config's uiConfig through b_2.m and returns it, and create() joins the two factories.
 */
package co.fentetia.configs

import co.fentetia.cashback.config.CashbackConfig
import co.fentetia.cashback.presentation.config.CashbackUiConfig
import ls.b_2
import ns.d_2

class GlobalConfigModule_ProvideCashbackUiConfigFactory(
    private val cashbackConfigFactory: GlobalConfigModule_ProvideCashbackConfigFactory
) : d_2<CashbackUiConfig>  {
    override fun get(): CashbackUiConfig {
        // The upstream get() is declared to return a nullable CashbackConfig?, so this cast throws
        // if that call returns null.
        val cashbackConfig: CashbackConfig = cashbackConfigFactory.get() as CashbackConfig
        val cashbackUiConfig = cashbackConfig.uiConfig
        b_2.m(cashbackUiConfig, "Cannot return null from a non-@Nullable @Provides method")
        return cashbackUiConfig
    }

    companion object {
        fun create(
            cashbackConfigFactory: GlobalConfigModule_ProvideCashbackConfigFactory
        ): GlobalConfigModule_ProvideCashbackUiConfigFactory {
            return GlobalConfigModule_ProvideCashbackUiConfigFactory(cashbackConfigFactory)
        }
    }
}
