/*
 * Exposes a LoanOfferFlowRepositoryImpl as the LoanOfferFlowRepository interface by returning the
 * same instance it is given.
 */
package co.fentetia.atlas.loans.offer.common.presentation.dagger

import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepositoryImpl
import co.fentetia.atlas.loans.offer.common.domain.LoanOfferFlowRepository

class LoanOfferFlowRepositoryModule {
    fun bindsLoanFlowRepository(
        repositoryImpl: LoanOfferFlowRepositoryImpl
    ): LoanOfferFlowRepository = repositoryImpl
}
