/*
 * Builds ResolveAmountSelectionRangeUseCaseImpl on each get() call. The offers use case comes from
 * the held factory, and a new CalculateAmountRangeUseCaseImpl is created directly each time.
 */
package co.fentetia.atlas.lps.domain.usecase

import ns.d_2

class ResolveAmountSelectionRangeUseCaseImpl_Factory(
    private val getInstallmentsOffersUseCaseFactory: GetInstallmentsOffersUseCaseImpl_Factory,
) : d_2<ResolveAmountSelectionRangeUseCaseImpl> {
    override fun get(): ResolveAmountSelectionRangeUseCaseImpl {
        return ResolveAmountSelectionRangeUseCaseImpl(
            getInstallmentsOffersUseCase = getInstallmentsOffersUseCaseFactory.get(),
            calculateAmountRangeUseCase = CalculateAmountRangeUseCaseImpl(),
        )
    }

    companion object
}
