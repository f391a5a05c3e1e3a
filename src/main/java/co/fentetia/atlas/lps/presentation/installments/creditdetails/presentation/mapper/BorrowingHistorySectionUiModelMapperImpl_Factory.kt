/*
 * Dagger factory for BorrowingHistorySectionUiModelMapperImpl that keeps two i_2 fields, typed for
 * the config and the money formatter. Building the factory through create() or the constructor
 * reads neither field; they are only read when get() runs, and their results go straight into
 * newInstance().
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import dagger.internal.Factory
import ns.i_2

public class BorrowingHistorySectionUiModelMapperImpl_Factory :
    Factory<BorrowingHistorySectionUiModelMapperImpl> {
  private val configProvider: i_2<CreditDetailsUiConfig>

  private val formatterProvider: i_2<LpsMoneyFormatter>

  public constructor(
    configProvider: i_2<CreditDetailsUiConfig>,
    formatterProvider: i_2<LpsMoneyFormatter>,
  ) {
    this.configProvider = configProvider
    this.formatterProvider = formatterProvider
  }


  /**
   * Each call reads both fields again and constructs a new mapper, so callers wanting one shared
   * instance must keep the first result themselves.
   */
  public override fun `get`(): BorrowingHistorySectionUiModelMapperImpl =
      newInstance(configProvider!!.get(), formatterProvider!!.get())

  public companion object {
    @JvmStatic
    public fun create(
      configProvider: i_2<CreditDetailsUiConfig>,
      formatterProvider: i_2<LpsMoneyFormatter>,
    ): BorrowingHistorySectionUiModelMapperImpl_Factory =
        BorrowingHistorySectionUiModelMapperImpl_Factory(configProvider,formatterProvider)

    @JvmStatic
    public fun newInstance(config: CreditDetailsUiConfig, formatter: LpsMoneyFormatter):
        BorrowingHistorySectionUiModelMapperImpl =
        BorrowingHistorySectionUiModelMapperImpl(config,formatter)
  }
}
