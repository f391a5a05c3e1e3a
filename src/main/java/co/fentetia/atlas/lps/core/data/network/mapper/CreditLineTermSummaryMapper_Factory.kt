/*
 * Creates a new CreditLineTermSummaryMapper on each get call, using the currency that the injected
 * currency factory supplies at that moment.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.android.core.dagger.CurrencyModule_ProvidesCurrencyFactory
import ns.d_2

class CreditLineTermSummaryMapper_Factory(
  val providesCurrencyFactory: CurrencyModule_ProvidesCurrencyFactory,
) : d_2<CreditLineTermSummaryMapper> {
  override fun `get`(): CreditLineTermSummaryMapper = CreditLineTermSummaryMapper(
    currency = providesCurrencyFactory.`get`(),
  )

  companion object
}
