/*
 * Creates CashbackUiMapperImpl on demand. The card config and format pattern come from their
 * providers at each get() call, while the formatter is made here.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.configs.cashin.CashInModule_ProvideCashbackCardsUiConfigFactory
import ns.d_2
import ns.e_2

class CashbackUiMapperImpl_Factory(
    private val cashbackCardsUiConfigProvider: CashInModule_ProvideCashbackCardsUiConfigFactory,
    atlasMoneyFormatterFactory: AtlasMoneyFormatter_Factory,
    private val moneyAmountFormatPatternProvider: e_2<MoneyAmountFormatPattern>,
) : d_2<CashbackUiMapperImpl> {
  /**
   * Each call builds a fresh mapper, and a new no-argument AtlasMoneyFormatter fills the
   * PlatformMoneyFormatter slot, so AtlasMoneyFormatter must be a subtype of it.
   */
  override fun `get`(): CashbackUiMapperImpl =
      CashbackUiMapperImpl(cashbackCardsUiConfigProvider.get(), AtlasMoneyFormatter(),
          moneyAmountFormatPatternProvider.get())

  public companion object
}
