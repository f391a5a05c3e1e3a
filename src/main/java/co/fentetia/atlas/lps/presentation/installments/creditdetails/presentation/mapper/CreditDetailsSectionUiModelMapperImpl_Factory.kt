/*
 * Dagger factory for CreditDetailsSectionUiModelMapperImpl holding two i_2 fields, typed for
 * CreditDetailsUiConfig and LpsMoneyFormatter. The fields are only read inside get(), which does
 * so on every call and hands the results to newInstance(), so each request yields a new mapper.
 * newInstance() can also be called directly with ready values, config first, formatter second.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import dagger.internal.Factory
import ns.i_2

public class CreditDetailsSectionUiModelMapperImpl_Factory :
    Factory<CreditDetailsSectionUiModelMapperImpl> {
  private val configProvider: i_2<CreditDetailsUiConfig>

  private val formatterProvider: i_2<LpsMoneyFormatter>

  public constructor(
    configProvider: i_2<CreditDetailsUiConfig>,
    formatterProvider: i_2<LpsMoneyFormatter>,
  ) {
    this.configProvider = configProvider
    this.formatterProvider = formatterProvider
  }


  public override fun `get`(): CreditDetailsSectionUiModelMapperImpl =
      newInstance(configProvider!!.get(), formatterProvider!!.get())

  public companion object {
    @JvmStatic
    public fun create(
      configProvider: i_2<CreditDetailsUiConfig>,
      formatterProvider: i_2<LpsMoneyFormatter>,
    ): CreditDetailsSectionUiModelMapperImpl_Factory =
        CreditDetailsSectionUiModelMapperImpl_Factory(configProvider,formatterProvider)

    @JvmStatic
    public fun newInstance(config: CreditDetailsUiConfig, formatter: LpsMoneyFormatter):
        CreditDetailsSectionUiModelMapperImpl = CreditDetailsSectionUiModelMapperImpl(config,
        formatter)
  }
}
