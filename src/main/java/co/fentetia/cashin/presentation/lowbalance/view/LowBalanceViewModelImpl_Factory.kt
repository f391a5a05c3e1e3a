/*
 * Creates a new LowBalanceViewModelImpl on every get call, passing it the resource provider
 * obtained from the wrapped CashInResourceProviderImpl_Factory.
 */
package co.fentetia.cashin.presentation.lowbalance.view

import co.fentetia.cashin.domain.CashInResourceProvider
import co.fentetia.cashin.domain.CashInResourceProviderImpl_Factory
import ns.Factory

internal class LowBalanceViewModelImpl_Factory(
  private val resourceProviderProvider: CashInResourceProviderImpl_Factory,
) : Factory<LowBalanceViewModelImpl> {
  override fun `get`(): LowBalanceViewModelImpl =
      LowBalanceViewModelImpl(resourceProviderProvider.`get`() as CashInResourceProvider)

  public companion object
}
