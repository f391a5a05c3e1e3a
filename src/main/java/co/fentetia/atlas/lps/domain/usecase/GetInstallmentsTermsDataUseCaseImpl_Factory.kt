/*
 * Creates a GetInstallmentsTermsDataUseCaseImpl on each get call by asking both injected factories
 * for their dependencies, so whether those instances are shared depends on those factories.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.presentation.installments.withdrawal.domain.usecase.GetInstallmentsOffersUseCase
import ns.d_2
import ns.i_2

class GetInstallmentsTermsDataUseCaseImpl_Factory(
	offersUseCaseFactory: GetInstallmentsOffersUseCaseImpl_Factory,
	private val lineSummaryDataRetrieverUseCaseFactory: LpsLineSummaryDataRetrieverUseCaseImpl_Factory,
) : d_2<GetInstallmentsTermsDataUseCaseImpl> {
	/**
	 * The concrete offers factory is held under the i_2 type, since only its get result is used.
	 */
	private val offersUseCaseFactory: i_2<out GetInstallmentsOffersUseCase> = offersUseCaseFactory

	override fun `get`(): GetInstallmentsTermsDataUseCaseImpl = GetInstallmentsTermsDataUseCaseImpl(
		offersUseCase = (offersUseCaseFactory.get()),
		lineSummaryDataRetrieverUseCase = (lineSummaryDataRetrieverUseCaseFactory.get()),
	)

	companion object
}
