/*
 * Supplies the loansNotApprovedConfig section of the shared LoansConfig, reading the complete
 * config from the global factory on each get() and handing back only that section.
 */
package co.fentetia.atlas.loans.config.di

import co.fentetia.atlas.loans.config.LoansConfig
import co.fentetia.atlas.loans.notapproved.config.LoansNotApprovedConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import ls.b_2
import ns.d_2
import ns.i_2

class LoansConfigModule_ProvideLoansNotApprovedConfigFactory(
    loansConfig: GlobalConfigModule_ProvideLoansConfigFactory
) : d_2<LoansNotApprovedConfig> {
    @JvmField
    val loansConfig: i_2<LoansConfig> = loansConfig

    override fun get(): LoansNotApprovedConfig {
        val loansNotApprovedConfig = loansConfig.get().loansNotApprovedConfig
        // The section and a message about null @Provides results go to b_2.m before the section is
        // returned.
        b_2.m(loansNotApprovedConfig, "Cannot return null from a non-@Nullable @Provides method")
        return loansNotApprovedConfig
    }

    companion object
}
