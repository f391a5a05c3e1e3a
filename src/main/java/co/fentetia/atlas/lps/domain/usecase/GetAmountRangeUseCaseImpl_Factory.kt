/*
 * Builds GetAmountRangeUseCaseImpl instances by hand. It pairs a summary use case taken from the
 * nested factory with a freshly created CalculateAmountRangeUseCaseImpl.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.usecase.GetCreditLineTermSummaryUseCase
import co.fentetia.atlas.lps.core.domain.usecase.GetCreditLineTermSummaryUseCaseImpl_Factory
import ns.d_2

class GetAmountRangeUseCaseImpl_Factory(private val creditLineTermSummaryUseCase: GetCreditLineTermSummaryUseCaseImpl_Factory) : d_2<GetAmountRangeUseCaseImpl> {
    /**
     * Each get call creates a new implementation and a new calculator, so nothing is shared
     * between calls.
     */
    override fun get(): GetAmountRangeUseCaseImpl = newInstance(creditLineTermSummaryUseCase.get(), CalculateAmountRangeUseCaseImpl())

    companion object {
        fun newInstance(
            creditLineTermSummaryUseCase: GetCreditLineTermSummaryUseCase,
            calculateAmountRangeUseCase: CalculateAmountRangeUseCase,
        ): GetAmountRangeUseCaseImpl = GetAmountRangeUseCaseImpl(creditLineTermSummaryUseCase, calculateAmountRangeUseCase)
    }
}
