/*
 * Supplies the optional cashback cards UI config, taken from the category list UI config that the
 * wrapped factory returns. The result type is nullable and there is no b_2.m call, so a missing
 * value reaches callers as null.
 */
package co.fentetia.configs.cashin

import co.fentetia.atlas.tiab.cashin.presentation.config.CashInCategoryListUiConfig
import co.fentetia.atlas.tiab.cashin.presentation.config.CashbackCardsUiConfig
import ns.d_2

@Suppress("unchecked")
class CashInModule_ProvideCashbackCardsUiConfigFactory(
  module: CashInModule,
  cashInCategoryListUiConfigFactory: CashInModule_ProvideCashInCategoryListUiConfigFactory
) : d_2<CashbackCardsUiConfig?> {
  val cashInCategoryListUiConfigFactory: CashInModule_ProvideCashInCategoryListUiConfigFactory =
      cashInCategoryListUiConfigFactory

  override fun `get`(): CashbackCardsUiConfig? =
      cashInCategoryListUiConfigFactory.get().cashbackCardsUiConfig
}
