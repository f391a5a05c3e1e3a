/*
 * Builds MpesaXpressPaymentUseCaseImpl from providers of its two constructor dependencies,
 * resolving each provider on every get().
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import ns.Factory
import ns.Provider

class MpesaXpressPaymentUseCaseImpl_Factory(
      private val paymentRepoAtlas: Provider<PaymentRepoAtlas>,
  private val syncLpsProductUseCase: Provider<SyncLpsProductUseCase>,
) : Factory<MpesaXpressPaymentUseCaseImpl> {
  /**
   * Each call constructs a new instance with freshly resolved dependencies, and this class caches
   * no result.
   */
  override fun `get`(): MpesaXpressPaymentUseCaseImpl =
      newInstance(paymentRepoAtlas.get(), syncLpsProductUseCase.get())


  public companion object {
    @JvmStatic
    public fun create(paymentRepoAtlas: Provider<PaymentRepoAtlas>, syncLpsProductUseCase:
        Provider<SyncLpsProductUseCase>): MpesaXpressPaymentUseCaseImpl_Factory =
        MpesaXpressPaymentUseCaseImpl_Factory(paymentRepoAtlas, syncLpsProductUseCase)

    // Calls the constructor directly for callers that already hold resolved dependencies, with
    // arguments in constructor order.
    @JvmStatic
    public fun newInstance(paymentRepoAtlas: PaymentRepoAtlas, syncLpsProductUseCase: SyncLpsProductUseCase): MpesaXpressPaymentUseCaseImpl =
        MpesaXpressPaymentUseCaseImpl(paymentRepoAtlas, syncLpsProductUseCase)
  }
}
