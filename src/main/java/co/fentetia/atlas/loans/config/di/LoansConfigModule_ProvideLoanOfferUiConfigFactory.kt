/*
 * Pulls the loanOfferConfig section out of the shared LoansConfig whenever get() is called,
 * reading the whole config through the injected global factory first.
 */
package co.fentetia.atlas.loans.config.di

import co.fentetia.atlas.loans.config.LoansConfig
import co.fentetia.atlas.loans.offer.config.LoanOfferConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import ls.b_2
import ns.d_2
import ns.i_2

/**
 * Factory that provides [LoanOfferConfig] derived from [LoansConfig].
 */
class LoansConfigModule_ProvideLoanOfferUiConfigFactory(
        loansConfig: GlobalConfigModule_ProvideLoansConfigFactory
) : d_2<LoanOfferConfig> {
    @JvmField
    val loansConfig: i_2<LoansConfig> = loansConfig

    override fun get(): LoanOfferConfig {
        // Nothing is cached: each get() asks the upstream factory again and returns the section of
        // whatever config it hands back at that moment.
        val loanOfferConfig = loansConfig.get().loanOfferConfig
        b_2.m(loanOfferConfig, "Cannot return null from a non-@Nullable @Provides method")
        return loanOfferConfig
    }

    companion object
}
