/*
 * Hands out the loanCoreConfig section of the shared LoansConfig; each get() re-reads the full
 * config from the global factory and returns just that section.
 */
package co.fentetia.atlas.loans.config.di

import co.fentetia.atlas.loans.config.LoansConfig
import co.fentetia.atlas.loans.core.config.LoansCoreConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import ls.b_2
import ns.d_2
import ns.i_2

class LoansConfigModule_ProvideLoansCoreConfigFactory(
    loansConfig: GlobalConfigModule_ProvideLoansConfigFactory
) : d_2<LoansCoreConfig> {
    @JvmField
    val loansConfig: i_2<LoansConfig> = loansConfig

    override fun get(): LoansCoreConfig {
        // This value feeds LoansCoreConfigModule_ProvideLoansCoreConfigFactory, which unwraps it
        // further into its LoansCoreDomainConfig.
        val loanCoreConfig = loansConfig.get().loanCoreConfig
        b_2.m(loanCoreConfig, "Cannot return null from a non-@Nullable @Provides method")
        return loanCoreConfig
    }

    companion object
}
