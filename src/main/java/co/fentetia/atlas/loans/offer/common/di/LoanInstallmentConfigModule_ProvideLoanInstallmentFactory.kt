/*
 * Exposes the provider method of LoanInstallmentConfigModule as a Dagger Factory for
 * LoanInstallmentConfig. The factory stores the module and the three country providers. get routes
 * them through the static provideLoanInstallment, which invokes the module and checks the return
 * value for null. Country selection therefore happens on every get call, not once at construction.
 */
package co.fentetia.atlas.loans.offer.common.di

import dagger.internal.Factory
import dagger.internal.Preconditions

import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanInstallmentConfig
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanInstallmentConfigIn
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanInstallmentConfigKe
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanInstallmentConfigMx

import javax.inject.Provider

/**
 * The field order mirrors the parameters of the module method: IN, MX, KE.
 */
class LoanInstallmentConfigModule_ProvideLoanInstallmentFactory(
    private val module: LoanInstallmentConfigModule,
    private val loanInstallmentConfigInImpl: Provider<LoanInstallmentConfigIn>,
    private val loanInstallmentConfigMxImpl: Provider<LoanInstallmentConfigMx>,
    private val loanInstallmentConfigKeImpl: Provider<LoanInstallmentConfigKe>
) : Factory<LoanInstallmentConfig> {
    /**
     * Nothing is cached here: two calls to get each query the country and ask the matching
     * Provider again.
     */
    override fun `get`(): LoanInstallmentConfig = provideLoanInstallment(module,
            loanInstallmentConfigInImpl, loanInstallmentConfigMxImpl, loanInstallmentConfigKeImpl
    )

    companion object {
        // Only stores its arguments; no provider is touched until get runs.
        @JvmStatic
        fun create(
            module: LoanInstallmentConfigModule,
            loanInstallmentConfigInImpl: Provider<LoanInstallmentConfigIn>,
            loanInstallmentConfigMxImpl: Provider<LoanInstallmentConfigMx>,
            loanInstallmentConfigKeImpl: Provider<LoanInstallmentConfigKe>
        ): LoanInstallmentConfigModule_ProvideLoanInstallmentFactory =
            LoanInstallmentConfigModule_ProvideLoanInstallmentFactory(module, loanInstallmentConfigInImpl,
                    loanInstallmentConfigMxImpl, loanInstallmentConfigKeImpl)

        // checkNotNull raises NullPointerException with the message if null comes back. The
        // IllegalStateException for an unsupported country propagates from the module call.
        @JvmStatic
        fun provideLoanInstallment(
            module: LoanInstallmentConfigModule,
            loanInstallmentConfigInImpl: Provider<LoanInstallmentConfigIn>,
            loanInstallmentConfigMxImpl: Provider<LoanInstallmentConfigMx>,
            loanInstallmentConfigKeImpl: Provider<LoanInstallmentConfigKe>
        ): LoanInstallmentConfig = Preconditions.checkNotNull(module.provideLoanInstallment
        (loanInstallmentConfigInImpl, loanInstallmentConfigMxImpl, loanInstallmentConfigKeImpl),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
