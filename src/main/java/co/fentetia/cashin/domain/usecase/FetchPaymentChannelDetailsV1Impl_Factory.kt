/*
 * Supplies FetchPaymentChannelDetailsV1Impl with a repository from
 * PaymentCredentialsRepoImpl_Factory, building a new instance on each get(). create is a static
 * shortcut for the constructor.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.atlas.cashin.data.datasource.PaymentCredentialsRepoImpl_Factory
import ns.Factory

class FetchPaymentChannelDetailsV1Impl_Factory(
  private val paymentCredentialsRepoImplFactory: PaymentCredentialsRepoImpl_Factory
) : Factory<FetchPaymentChannelDetailsV1Impl> {
  override fun get(): FetchPaymentChannelDetailsV1Impl =
      FetchPaymentChannelDetailsV1Impl(paymentCredentialsRepoImplFactory.get())

  companion object {
    @JvmStatic
    fun create(factory: PaymentCredentialsRepoImpl_Factory): FetchPaymentChannelDetailsV1Impl_Factory =
        FetchPaymentChannelDetailsV1Impl_Factory(factory)
  }
}
