/*
 * Factory that holds a PaymentChannelsRepoImpl_Factory and feeds the repo it yields into
 * newInstance. Calling newInstance directly lets any PaymentChannelsRepo be supplied.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.atlas.cashin.data.datasource.PaymentChannelsRepoImpl_Factory
import co.fentetia.cashin.domain.PaymentChannelsRepo
import dagger.internal.Factory

public class GetPaymentChannelCategoriesUseCaseImpl_Factory(
  private val paymentChannelsRepoProvider: PaymentChannelsRepoImpl_Factory,
) : Factory<GetPaymentChannelCategoriesUseCaseImpl> {
  /**
   * Each call builds a new use case around the repo the provider returns.
   */
  override fun get(): GetPaymentChannelCategoriesUseCaseImpl =
    newInstance(paymentChannelsRepoProvider.get())

  public companion object {
    public fun newInstance(paymentChannelsRepo: PaymentChannelsRepo): GetPaymentChannelCategoriesUseCaseImpl =
      GetPaymentChannelCategoriesUseCaseImpl(paymentChannelsRepo)
  }
}
