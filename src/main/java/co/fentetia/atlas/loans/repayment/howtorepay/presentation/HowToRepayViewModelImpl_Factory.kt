/*
 * Builds HowToRepayViewModelImpl by hand. Each get() takes a use case and a flow-type provider
 * from the factories passed in, and an analytics object from the analytics factory object. Each
 * call constructs a new view model.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.presentation

import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProvider
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProviderImpl_Factory
import co.fentetia.atlas.loans.repayment.howtorepay.domain.GetCurrentLoanUseCase
import co.fentetia.atlas.loans.repayment.howtorepay.domain.GetCurrentLoanUseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.analytics.HowToRepayAmplitudeAnalytics
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.analytics.HowToRepayAmplitudeAnalyticsImpl_Factory
import ns.Factory
import ns.Provider2

class HowToRepayViewModelImpl_Factory(
    getCurrentLoanUseCaseProvider: GetCurrentLoanUseCaseImpl_Factory,
    private val repaymentFlowTypeProvider: RepaymentFlowTypeProviderImpl_Factory
) : Factory<HowToRepayViewModelImpl> {

    /**
     * The use-case factory is kept under its Provider2 type, so get() returns it as a
     * GetCurrentLoanUseCase.
     */
    private val getCurrentLoanUseCaseProvider: Provider2<out GetCurrentLoanUseCase> = getCurrentLoanUseCaseProvider

    /**
     * Whether the dependencies are shared between view models depends on what each provider's
     * get() returns.
     */
    override fun get(): HowToRepayViewModelImpl {
        val getCurrentLoanUseCase: GetCurrentLoanUseCase = getCurrentLoanUseCaseProvider.get()
        val analytics: HowToRepayAmplitudeAnalytics = HowToRepayAmplitudeAnalyticsImpl_Factory.get()
        val flowTypeProvider: RepaymentFlowTypeProvider = repaymentFlowTypeProvider.get()
        return HowToRepayViewModelImpl(getCurrentLoanUseCase, analytics, flowTypeProvider)
    }

    companion object
}
