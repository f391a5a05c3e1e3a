/*
 * Creates PaymentPlanSectionUiModelMapperImpl from three providers. On each get() call it asks
 * them for a schedule mapper, a config and a money formatter, in that order, and constructs a
 * fresh mapper from the results.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideCreditDetailsUiConfigFactory
import ns.d_2
import ns.i_2

/**
 * The schedule mapper provider keeps its concrete factory type. The config and formatter providers
 * are widened to i_2 below.
 */
public class PaymentPlanSectionUiModelMapperImpl_Factory(
  private val repaymentScheduleMapperProvider: RepaymentScheduleToStepperStateMapperImpl_Factory,
  configProvider: LpsUiConfigModule_ProvideCreditDetailsUiConfigFactory,
  moneyFormatterProvider: LpsMoneyFormatterImpl_Factory,
) : d_2<PaymentPlanSectionUiModelMapperImpl> {
  private val configProvider: i_2<out CreditDetailsUiConfig> = configProvider
  private val moneyFormatterProvider: i_2<out LpsMoneyFormatter> = moneyFormatterProvider

  public override fun `get`(): PaymentPlanSectionUiModelMapperImpl =
      PaymentPlanSectionUiModelMapperImpl(repaymentScheduleMapperProvider.get(), configProvider.get(),
      moneyFormatterProvider.get())

  public companion object
}
