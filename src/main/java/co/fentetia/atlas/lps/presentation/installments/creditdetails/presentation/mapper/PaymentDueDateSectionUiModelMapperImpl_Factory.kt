/*
 * Supplies PaymentDueDateSectionUiModelMapperImpl instances. Each get() call pulls a
 * credit-details UI config and then a money formatter from the two providers it holds, and passes
 * them to the constructor in that order.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideCreditDetailsUiConfigFactory
import ns.d_2
import ns.i_2

public class PaymentDueDateSectionUiModelMapperImpl_Factory(
  configProvider: LpsUiConfigModule_ProvideCreditDetailsUiConfigFactory,
  moneyFormatterProvider: LpsMoneyFormatterImpl_Factory,
) : d_2<PaymentDueDateSectionUiModelMapperImpl> {
  /**
   * Stored under the wider i_2 type, so get() relies only on what the provider returns.
   */
  private val configProvider: i_2<out CreditDetailsUiConfig> = configProvider
  private val moneyFormatterProvider: i_2<out LpsMoneyFormatter> = moneyFormatterProvider

  /**
   * Builds a new mapper on every call, and this factory caches no instance.
   */
  public override fun `get`(): PaymentDueDateSectionUiModelMapperImpl =
      PaymentDueDateSectionUiModelMapperImpl(configProvider.get(), moneyFormatterProvider.get())

  public companion object
}
