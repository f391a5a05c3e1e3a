/*
 * Builds the breakdown mapper on demand. It keeps the two dependency sources it is given at
 * construction, and on each get() takes a formatter and a breakdown configuration from them and
 * passes both to the mapper's constructor.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideLendingBreakdownUiConfigFactory
import co.fentetia.atlas.lps.presentation.lending.screens.draw.config.LendingBreakdownUiConfig
import ns.d_2
import ns.i_2

public class LendingDrawBreakdownUiModelMapperImpl_Factory(
  formatter: LpsMoneyFormatterImpl_Factory,
  breakdownConfig: LpsUiConfigModule_ProvideLendingBreakdownUiConfigFactory,
) : d_2<LendingDrawBreakdownUiModelMapperImpl> {
  /**
   * Both sources are stored as star-projected types, so get() has to cast what they return.
   */
  private val formatter: i_2<*>

  private val breakdownConfig: i_2<*>

  init {
    this.formatter = formatter
    this.breakdownConfig = breakdownConfig
  }

  /**
   * Every call builds a new mapper. The casts require the sources to yield an LpsMoneyFormatter
   * and a LendingBreakdownUiConfig; otherwise a ClassCastException is thrown.
   */
  override fun `get`(): LendingDrawBreakdownUiModelMapperImpl =
      newInstance(formatter.`get`() as LpsMoneyFormatter,
          breakdownConfig.`get`() as LendingBreakdownUiConfig)

  public companion object {
    // JvmStatic exposes newInstance as a static method to Java callers, so the mapper can be built
    // from ready dependencies without a factory instance.
    @JvmStatic
    public fun newInstance(formatter: LpsMoneyFormatter, breakdownConfig: LendingBreakdownUiConfig):
        LendingDrawBreakdownUiModelMapperImpl = LendingDrawBreakdownUiModelMapperImpl(formatter,
        breakdownConfig)
  }
}
