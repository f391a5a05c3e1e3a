/*
 * Builds a new BuildPaymentOptionsForCategoryUseCaseImpl on each get() call. Each constructor
 * dependency is taken from its own factory's get().
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.cashin.domain.CashInResourceProviderImpl_Factory
import ns.Factory

class BuildPaymentOptionsForCategoryUseCaseImpl_Factory(
  private val getPaymentOptionsForCategoryUseCaseProvider: GetPaymentOptionsForCategoryUseCaseImpl_Factory,
  private val cashInResourceProviderProvider: CashInResourceProviderImpl_Factory
) : Factory<BuildPaymentOptionsForCategoryUseCaseImpl> {
  override fun get(): BuildPaymentOptionsForCategoryUseCaseImpl =
      BuildPaymentOptionsForCategoryUseCaseImpl(getPaymentOptionsForCategoryUseCaseProvider.get(),
      cashInResourceProviderProvider.get())

  companion object
}
