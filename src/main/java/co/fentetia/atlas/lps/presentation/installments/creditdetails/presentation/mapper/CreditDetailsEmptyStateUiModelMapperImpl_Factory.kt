/*
 * Dagger factory that produces CreditDetailsEmptyStateUiModelMapperImpl from two i_2 fields
 * holding the config and formatter sources. Setup and use are split: create() or the constructor
 * only records the fields, while get() reads both at build time and forwards them to
 * newInstance(). Every get() therefore returns a new instance. newInstance() takes already built
 * values and passes config before formatter, in the constructor's order.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import dagger.internal.Factory
import ns.i_2

public class CreditDetailsEmptyStateUiModelMapperImpl_Factory :
    Factory<CreditDetailsEmptyStateUiModelMapperImpl> {
  private val configProvider: i_2<CreditDetailsUiConfig>

  private val formatterProvider: i_2<LpsMoneyFormatter>

  public constructor(
    configProvider: i_2<CreditDetailsUiConfig>,
    formatterProvider: i_2<LpsMoneyFormatter>,
  ) {
    this.configProvider = configProvider
    this.formatterProvider = formatterProvider
  }


  public override fun `get`(): CreditDetailsEmptyStateUiModelMapperImpl =
      newInstance(configProvider!!.get(), formatterProvider!!.get())

  public companion object {
    @JvmStatic
    public fun create(
      configProvider: i_2<CreditDetailsUiConfig>,
      formatterProvider: i_2<LpsMoneyFormatter>,
    ): CreditDetailsEmptyStateUiModelMapperImpl_Factory =
        CreditDetailsEmptyStateUiModelMapperImpl_Factory(configProvider,formatterProvider)

    @JvmStatic
    public fun newInstance(config: CreditDetailsUiConfig, formatter: LpsMoneyFormatter):
        CreditDetailsEmptyStateUiModelMapperImpl =
        CreditDetailsEmptyStateUiModelMapperImpl(config,formatter)
  }
}
