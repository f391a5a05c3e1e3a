/*
 * Returns the repaymentConfig section of the shared LoansConfig, fetching the full config from the
 * global factory each time get() runs.
 */
package co.fentetia.atlas.loans.config.di

import co.fentetia.atlas.loans.repayment.config.RepaymentConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import ls.b_2
import ns.d_2

/**
 * Keeps the global factory under its concrete type rather than as i_2<LoansConfig> like the
 * sibling factories; get() reads it the same way.
 */
class LoansConfigModule_ProvideRepaymentConfigFactory(
        @JvmField val loansConfig: GlobalConfigModule_ProvideLoansConfigFactory
) : d_2<RepaymentConfig> {
    override fun get(): RepaymentConfig {
        val repaymentConfig = loansConfig.get().repaymentConfig
        b_2.m(repaymentConfig, "Cannot return null from a non-@Nullable @Provides method")
        return repaymentConfig
    }

    companion object
}
