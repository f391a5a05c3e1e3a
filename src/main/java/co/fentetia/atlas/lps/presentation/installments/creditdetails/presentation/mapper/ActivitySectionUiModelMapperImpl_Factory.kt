/*
 * Dagger factory that builds ActivitySectionUiModelMapperImpl from two i_2 fields, one typed for
 * the config and one for the money formatter. create() only wraps the two fields into a factory.
 * get() reads both on every call and passes them to newInstance(), so each get() returns a new
 * mapper rather than a cached one. newInstance() calls the constructor directly, config first and
 * formatter second, matching its parameter order.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import dagger.internal.Factory
import ns.i_2

public class ActivitySectionUiModelMapperImpl_Factory : Factory<ActivitySectionUiModelMapperImpl> {
  private val configProvider: i_2<CreditDetailsUiConfig>

  private val formatterProvider: i_2<LpsMoneyFormatter>

  public constructor(
    configProvider: i_2<CreditDetailsUiConfig>,
    formatterProvider: i_2<LpsMoneyFormatter>,
  ) {
    this.configProvider = configProvider
    this.formatterProvider = formatterProvider
  }


  public override fun `get`(): ActivitySectionUiModelMapperImpl =
      newInstance(configProvider!!.get(), formatterProvider!!.get())

  public companion object {
    @JvmStatic
    public fun create(
      configProvider: i_2<CreditDetailsUiConfig>,
      formatterProvider: i_2<LpsMoneyFormatter>,
    ): ActivitySectionUiModelMapperImpl_Factory =
        ActivitySectionUiModelMapperImpl_Factory(configProvider,formatterProvider)

    @JvmStatic
    public fun newInstance(config: CreditDetailsUiConfig, formatter: LpsMoneyFormatter):
        ActivitySectionUiModelMapperImpl = ActivitySectionUiModelMapperImpl(config,formatter)
  }
}
