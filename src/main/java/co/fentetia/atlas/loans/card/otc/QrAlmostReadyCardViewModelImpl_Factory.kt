/*
 * Builds a QrAlmostReadyCardViewModelImpl from three injected providers and the IO dispatcher that
 * CoroutineModule_ProvideIODispatcherFactory returns.
 */
package co.fentetia.atlas.loans.card.otc

import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.home.cashout.CDDCashoutFlow
import co.fentetia.atlas.loans.card.domain.FetchAggregatedLoanInfoUseCase
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import ns.d_2
import ns.i_2

public class QrAlmostReadyCardViewModelImpl_Factory(
  private val cashoutFlowProvider: i_2<CDDCashoutFlow>,
  private val fetchUseCaseFactory: i_2<FetchAggregatedLoanInfoUseCase>,
  private val mainCardProgressProvider: i_2<MainCardProgressStatusProvider>,
) : d_2<QrAlmostReadyCardViewModelImpl> {
  /**
   * Each call builds a new view model and reads a value from every provider at that moment rather
   * than caching one.
   */
  public override fun `get`(): QrAlmostReadyCardViewModelImpl = QrAlmostReadyCardViewModelImpl(
      cashoutFlowProvider.get(),
      fetchUseCaseFactory.get(),
      mainCardProgressProvider.get(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
  )

  public companion object
}
