/*
 * Builds FetchAvailablePaymentChannelsUseCaseImpl objects from two held dependency sources. create
 * wraps the sources in a new factory, and get reads a value from each source and passes the pair
 * to newInstance. newInstance just calls the implementation's constructor with the same argument
 * order.
 */
package co.fentetia.atlas.loans.repayment.common.domain.usecase

import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentRepoAtlas
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import ns.d_2
import ns.i_2

public class FetchAvailablePaymentChannelsUseCaseImpl_Factory private constructor(
  private val paymentRepoAtlas: i_2<PaymentRepoAtlas>,
  private val syncLpsProductUseCase: i_2<SyncLpsProductUseCase>,
) : d_2<FetchAvailablePaymentChannelsUseCaseImpl> {
  /**
   * Both sources are read on each call to get, not when the factory is built, so every call asks
   * them afresh.
   */
  override fun `get`(): FetchAvailablePaymentChannelsUseCaseImpl =
      newInstance(paymentRepoAtlas.get(), syncLpsProductUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(
      paymentRepoAtlas: i_2<PaymentRepoAtlas>,
      syncLpsProductUseCase: i_2<SyncLpsProductUseCase>,
    ): FetchAvailablePaymentChannelsUseCaseImpl_Factory =
        FetchAvailablePaymentChannelsUseCaseImpl_Factory(paymentRepoAtlas, syncLpsProductUseCase)

    @JvmStatic
    public fun newInstance(
      paymentRepoAtlas: PaymentRepoAtlas,
      syncLpsProductUseCase: SyncLpsProductUseCase,
    ): FetchAvailablePaymentChannelsUseCaseImpl =
        FetchAvailablePaymentChannelsUseCaseImpl(paymentRepoAtlas, syncLpsProductUseCase)
  }
}
