/*
 * Dagger factory for EarlyPaymentSectionUiModelMapperImpl built around two i_2 fields, one typed
 * for the config and one for the money formatter. create() only stores them, and get() reads both
 * each time it is called and forwards them to newInstance(), so every call returns a new mapper.
 * newInstance() calls the constructor with config first and formatter second, matching its
 * parameter order.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import dagger.internal.Factory
import ns.i_2

public class EarlyPaymentSectionUiModelMapperImpl_Factory :
    Factory<EarlyPaymentSectionUiModelMapperImpl> {
  private val configProvider: i_2<CreditDetailsUiConfig>

  private val formatterProvider: i_2<LpsMoneyFormatter>

  public constructor(
    configProvider: i_2<CreditDetailsUiConfig>,
    formatterProvider: i_2<LpsMoneyFormatter>,
  ) {
    this.configProvider = configProvider
    this.formatterProvider = formatterProvider
  }


  public override fun `get`(): EarlyPaymentSectionUiModelMapperImpl =
      newInstance(configProvider!!.get(), formatterProvider!!.get())

  public companion object {
    @JvmStatic
    public fun create(
      configProvider: i_2<CreditDetailsUiConfig>,
      formatterProvider: i_2<LpsMoneyFormatter>,
    ): EarlyPaymentSectionUiModelMapperImpl_Factory =
        EarlyPaymentSectionUiModelMapperImpl_Factory(configProvider,formatterProvider)

    @JvmStatic
    public fun newInstance(config: CreditDetailsUiConfig, formatter: LpsMoneyFormatter):
        EarlyPaymentSectionUiModelMapperImpl = EarlyPaymentSectionUiModelMapperImpl(config,
        formatter)
  }
}
