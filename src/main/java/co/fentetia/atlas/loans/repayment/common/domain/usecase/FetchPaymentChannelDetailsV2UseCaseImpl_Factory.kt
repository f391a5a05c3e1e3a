/*
 * Builds FetchPaymentChannelDetailsV2UseCaseImpl objects from two held dependency sources. create
 * wraps the sources in a new factory, and get reads one value from each source and hands them to
 * newInstance. newInstance calls the implementation's constructor with the repository first and
 * the sync use case second.
 */
package co.fentetia.atlas.loans.repayment.common.domain.usecase

import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentRepoAtlas
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import ns.d_2
import ns.i_2

public class FetchPaymentChannelDetailsV2UseCaseImpl_Factory private constructor(
  private val paymentRepoAtlas: i_2<PaymentRepoAtlas>,
  private val syncLpsProductUseCase: i_2<SyncLpsProductUseCase>,
) : d_2<FetchPaymentChannelDetailsV2UseCaseImpl> {
  /**
   * The sources are read on every get call rather than once at construction, so each call asks
   * them again.
   */
  override fun `get`(): FetchPaymentChannelDetailsV2UseCaseImpl =
      newInstance(paymentRepoAtlas.get(), syncLpsProductUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(
      paymentRepoAtlas: i_2<PaymentRepoAtlas>,
      syncLpsProductUseCase: i_2<SyncLpsProductUseCase>,
    ): FetchPaymentChannelDetailsV2UseCaseImpl_Factory =
        FetchPaymentChannelDetailsV2UseCaseImpl_Factory(paymentRepoAtlas, syncLpsProductUseCase)

    @JvmStatic
    public fun newInstance(
      paymentRepoAtlas: PaymentRepoAtlas,
      syncLpsProductUseCase: SyncLpsProductUseCase,
    ): FetchPaymentChannelDetailsV2UseCaseImpl =
        FetchPaymentChannelDetailsV2UseCaseImpl(paymentRepoAtlas, syncLpsProductUseCase)
  }
}
