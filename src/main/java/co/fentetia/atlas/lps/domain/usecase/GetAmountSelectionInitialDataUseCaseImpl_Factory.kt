/*
 * Creates a new GetAmountSelectionInitialDataUseCaseImpl on every get call. Each time it builds
 * fresh CalculateAmountRangeUseCaseImpl and GetDaysUseCaseImpl instances and takes the offers use
 * case and repository from their factories.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepoImpl_Factory
import co.fentetia.calendar.domain.GetDaysUseCaseImpl
import ns.d_2

class GetAmountSelectionInitialDataUseCaseImpl_Factory(
  private val installmentsOffersUseCaseFactory: GetInstallmentsOffersUseCaseImpl_Factory,
  private val lpsRepoFactory: LpsRepoImpl_Factory,
) : d_2<GetAmountSelectionInitialDataUseCaseImpl> {
  override fun `get`(): GetAmountSelectionInitialDataUseCaseImpl =
      GetAmountSelectionInitialDataUseCaseImpl(CalculateAmountRangeUseCaseImpl(), GetDaysUseCaseImpl(), installmentsOffersUseCaseFactory.get(), lpsRepoFactory.get())

  companion object
}
