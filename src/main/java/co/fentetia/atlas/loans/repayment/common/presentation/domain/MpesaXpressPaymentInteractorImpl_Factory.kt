/*
 * Builds MpesaXpressPaymentInteractorImpl from a provider of PaymentRepositoryAtlas; the
 * repository is resolved on each get call, not when the factory is created.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import Vj.e_2
import javax.inject.Provider

public class MpesaXpressPaymentInteractorImpl_Factory(
  private val paymentRepositoryAtlas: Provider<PaymentRepositoryAtlas>,
) : e_2<MpesaXpressPaymentInteractorImpl> {
  /**
   * Each call asks the provider again, so whether instances share one repository depends on how
   * that provider is scoped.
   */
  public override fun `get`(): MpesaXpressPaymentInteractorImpl =
      newInstance(paymentRepositoryAtlas.`get`())

  public companion object {
    @JvmStatic
    public fun create(paymentRepositoryAtlas: Provider<PaymentRepositoryAtlas>): MpesaXpressPaymentInteractorImpl_Factory =
        MpesaXpressPaymentInteractorImpl_Factory(paymentRepositoryAtlas)

    @JvmStatic
    public fun newInstance(paymentRepositoryAtlas: PaymentRepositoryAtlas):
        MpesaXpressPaymentInteractorImpl = MpesaXpressPaymentInteractorImpl(paymentRepositoryAtlas)
  }
}
