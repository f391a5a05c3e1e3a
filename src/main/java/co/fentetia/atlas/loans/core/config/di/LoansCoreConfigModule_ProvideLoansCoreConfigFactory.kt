/*
 * Middle link of the config chain: takes LoansCoreConfig from the loans config factory and returns
 * the LoansCoreDomainConfig inside it, caching nothing between calls.
 */
package co.fentetia.atlas.loans.core.config.di

import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideLoansCoreConfigFactory
import co.fentetia.atlas.loans.core.referrals.domain.config.LoansCoreDomainConfig
import ns.d_2

class LoansCoreConfigModule_ProvideLoansCoreConfigFactory(
    @JvmField val loansCoreConfig: LoansConfigModule_ProvideLoansCoreConfigFactory
) : d_2<LoansCoreDomainConfig> {
    override fun get(): LoansCoreDomainConfig = loansCoreConfig.get().loansCoreDomainConfig

    companion object
}
