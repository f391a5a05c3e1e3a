/*
 * Supplies whether the currency symbol sits to the left of the amount, read on each get() from the
 * UI config inside the cash-in config.
 */
package co.fentetia.configs.cashin

import ns.d_2

@Suppress("unchecked")
class CashInModule_ProvideIsCurrencyOnTheLeftFactory(
  module: CashInModule,
  cashConfigFactory: CashInModule_ProvidesCashConfigFactory
) : d_2<Boolean> {
  val cashConfigFactory: CashInModule_ProvidesCashConfigFactory = cashConfigFactory

  override fun `get`(): Boolean = cashConfigFactory.get().cashInUiConfig.isCurrencyOnLeft
}
