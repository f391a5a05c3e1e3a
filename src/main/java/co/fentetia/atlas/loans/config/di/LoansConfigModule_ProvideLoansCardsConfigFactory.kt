/*
 * Exposes the loanCardsConfig section of the shared LoansConfig through get(), reading the full
 * config from the global factory on every call.
 */
package co.fentetia.atlas.loans.config.di

import co.fentetia.atlas.loans.card.config.LoanCardsConfig
import co.fentetia.atlas.loans.config.LoansConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import ls.b_2
import ns.d_2
import ns.i_2

class LoansConfigModule_ProvideLoansCardsConfigFactory(
        loansConfig: GlobalConfigModule_ProvideLoansConfigFactory
) : d_2<LoanCardsConfig> {
    /**
     * Stored as i_2<LoansConfig>, so only get() of the global factory is used here.
     */
    @JvmField
    val loansConfig: i_2<LoansConfig> = loansConfig

    override fun get(): LoanCardsConfig {
        val loanCardsConfig = loansConfig.get().loanCardsConfig
        b_2.m(loanCardsConfig, "Cannot return null from a non-@Nullable @Provides method")
        return loanCardsConfig
    }

    companion object
}
