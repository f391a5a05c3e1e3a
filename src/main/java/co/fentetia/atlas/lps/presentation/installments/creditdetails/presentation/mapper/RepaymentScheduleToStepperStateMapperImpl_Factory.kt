/*
 * Builds RepaymentScheduleToStepperStateMapperImpl. On each get() call it creates new cycle-state
 * status and icon mappers directly, then fetches the config and formatter from its two providers.
 * It passes all four to the constructor.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideCreditDetailsUiConfigFactory
import ns.d_2
import ns.i_2

public class RepaymentScheduleToStepperStateMapperImpl_Factory(
  configProvider: LpsUiConfigModule_ProvideCreditDetailsUiConfigFactory,
  moneyFormatterProvider: LpsMoneyFormatterImpl_Factory,
) : d_2<RepaymentScheduleToStepperStateMapperImpl> {
  private val configProvider: i_2<out CreditDetailsUiConfig> = configProvider
  private val moneyFormatterProvider: i_2<out LpsMoneyFormatter> = moneyFormatterProvider

  public override fun `get`(): RepaymentScheduleToStepperStateMapperImpl {
    // These are created here rather than injected, so every mapper this factory builds gets its
    // own pair of cycle-state mappers.
    val stepStatusMapper = CycleStateToStepStatusMapperImpl()
    val iconMapper = CycleStateToIconMapperImpl()
    return RepaymentScheduleToStepperStateMapperImpl(stepStatusMapper, iconMapper, configProvider.get(), moneyFormatterProvider.get())
  }

  public companion object
}
