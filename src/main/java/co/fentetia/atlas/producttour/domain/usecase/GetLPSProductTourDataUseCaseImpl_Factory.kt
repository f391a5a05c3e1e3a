/*
 * Builds a new GetLPSProductTourDataUseCaseImpl on every get call by pulling its three
 * dependencies from the factories passed in. The first two factories are held as i_2<*> and the
 * third under its own type. Each get result is cast to the interface the use case expects, so a
 * factory that yields another type fails with ClassCastException when get runs, not when this
 * factory is created.
 */
package co.fentetia.atlas.producttour.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.data.LpsRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.CheckIsCreditLimitIncreasedUseCase
import co.fentetia.atlas.lps.core.domain.usecase.CheckIsCreditLimitIncreasedUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.GetInstallmentsOffersUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.withdrawal.domain.usecase.GetInstallmentsOffersUseCase
import ns.d_2
import ns.i_2

class GetLPSProductTourDataUseCaseImpl_Factory(
    lpsRepoFactory: LpsRepoImpl_Factory,
    getInstallmentsOffersUseCaseFactory: GetInstallmentsOffersUseCaseImpl_Factory,
    checkIsCreditLimitIncreasedUseCaseFactory: CheckIsCreditLimitIncreasedUseCaseImpl_Factory
) : d_2<Any> {
    val lpsRepoFactory: i_2<*> = lpsRepoFactory
    val getInstallmentsOffersUseCaseFactory: i_2<*> = getInstallmentsOffersUseCaseFactory
    val checkIsCreditLimitIncreasedUseCaseFactory: CheckIsCreditLimitIncreasedUseCaseImpl_Factory = checkIsCreditLimitIncreasedUseCaseFactory
    public override fun `get`(): Any {
        val lpsRepo = this.lpsRepoFactory.get() as LpsRepo
        val getInstallmentsOffersUseCase = this.getInstallmentsOffersUseCaseFactory.get() as GetInstallmentsOffersUseCase
        val checkIsCreditLimitIncreasedUseCase = this.checkIsCreditLimitIncreasedUseCaseFactory.get() as CheckIsCreditLimitIncreasedUseCase
        // The argument order matches the constructor: repository, then offers use case, then
        // credit-limit check.
        return GetLPSProductTourDataUseCaseImpl(lpsRepo, getInstallmentsOffersUseCase, checkIsCreditLimitIncreasedUseCase)
    }

    public companion object
}
