/*
 * Reads isCDDCashoutFlowImplemented from the LoansCoreDomainConfig that the core config factory
 * yields, walking the whole chain again on every get().
 */
package co.fentetia.atlas.loans.core.config.di

import ns.d_2

class LoansCoreConfigModule_ProvideIsCDDCashoutFlowImplementedFactory(
    @JvmField val loansCoreDomainConfig: LoansCoreConfigModule_ProvideLoansCoreConfigFactory
) : d_2<Boolean> {
    override fun get(): Boolean = loansCoreDomainConfig.get().isCDDCashoutFlowImplemented

    companion object
}
