/*
 * Creates BuildPaymentOptionsUseCaseImpl on each get() call. It takes the use case, resource
 * provider and currency from their factories and constructs a new PaymentOptionsIconProviderImpl
 * directly.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.atlas.android.core.dagger.CurrencyModule_ProvidesCurrencyFactory
import co.fentetia.cashin.data.mapper.PaymentOptionsIconProviderImpl
import co.fentetia.cashin.domain.CashInResourceProviderImpl_Factory
import ns.Factory

class BuildPaymentOptionsUseCaseImpl_Factory(
  private val getPaymentChannelCategoriesUseCaseProvider: GetPaymentChannelCategoriesUseCaseImpl_Factory,
  private val cashInResourceProviderProvider: CashInResourceProviderImpl_Factory,
  private val currencyProvider: CurrencyModule_ProvidesCurrencyFactory
) : Factory<BuildPaymentOptionsUseCaseImpl> {
  /**
   * The argument order follows the Impl constructor: use case, resource provider, icon provider,
   * currency.
   */
  override fun get(): BuildPaymentOptionsUseCaseImpl =
      BuildPaymentOptionsUseCaseImpl(getPaymentChannelCategoriesUseCaseProvider.get(),
          cashInResourceProviderProvider.get(), PaymentOptionsIconProviderImpl(),
          currencyProvider.get())

  companion object
}
