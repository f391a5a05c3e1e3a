/*
 * Builds GetLoanCardModelUseCaseImpl from a provider of the waiver repo and the factory for the
 * aggregated-loan-info use case. Each get() pulls its dependencies from both sources.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.loans.card.domain.FetchAggregatedLoanInfoUseCaseImpl_Factory
import co.fentetia.atlas.waiver.domain.WaiverOffersRepo
import ns.Factory
import ns.Provider2

class GetLoanCardModelUseCaseImpl_Factory(
    val waiverOffersRepoProvider: Provider2<WaiverOffersRepo>,
    val fetchAggregatedLoanInfoUseCaseImplFactory: FetchAggregatedLoanInfoUseCaseImpl_Factory
) : Factory<GetLoanCardModelUseCaseImpl> {
    /**
     * Nothing is cached, so every call returns a new instance.
     */
    override fun get(): GetLoanCardModelUseCaseImpl = GetLoanCardModelUseCaseImpl(
        waiverOffersRepo = waiverOffersRepoProvider.get(),
        fetchAggregatedLoanInfoUseCase = fetchAggregatedLoanInfoUseCaseImplFactory.get()
    )

    companion object {
        // Lets Java callers use create as a static method on the class.
        @JvmStatic
        fun create(
            waiverOffersRepo: Provider2<WaiverOffersRepo>,
            fetchAggregatedLoanInfoUseCaseImplFactory: FetchAggregatedLoanInfoUseCaseImpl_Factory
        ): GetLoanCardModelUseCaseImpl_Factory = GetLoanCardModelUseCaseImpl_Factory(
            waiverOffersRepoProvider =  waiverOffersRepo,
            fetchAggregatedLoanInfoUseCaseImplFactory =
                fetchAggregatedLoanInfoUseCaseImplFactory,
        )
    }
}
