/*
 * Builds GetPaymentOptionsForCategoryUseCaseImpl from the repository factory and the mapper
 * factory.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.atlas.cashin.data.datasource.PaymentChannelsRepoImpl_Factory
import co.fentetia.cashin.data.mapper.PaymentChannelsToCiCoOutletsMapperImpl_Factory

import ns.d_2

class GetPaymentOptionsForCategoryUseCaseImpl_Factory(
  private val provider: PaymentChannelsRepoImpl_Factory,
  private val mapperFactory: PaymentChannelsToCiCoOutletsMapperImpl_Factory
) : d_2<GetPaymentOptionsForCategoryUseCaseImpl> {
  /**
   * Each call builds a new use case from whatever the two factories return at that moment.
   */
  override fun `get`(): GetPaymentOptionsForCategoryUseCaseImpl =
      GetPaymentOptionsForCategoryUseCaseImpl(provider.get(), mapperFactory.get())

  public companion object
}
