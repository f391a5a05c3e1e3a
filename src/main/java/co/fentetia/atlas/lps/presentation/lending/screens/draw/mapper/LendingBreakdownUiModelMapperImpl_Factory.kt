/*
 * Builds LendingBreakdownUiModelMapperImpl for dependency injection from providers of its
 * formatter and config.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.lending.screens.draw.config.LendingBreakdownUiConfig
import dagger.internal.Factory
import dagger.internal.Provider

public class LendingBreakdownUiModelMapperImpl_Factory(
  private val moneyFormatterProvider: Provider<LpsMoneyFormatter>,
  private val uiConfigProvider: Provider<LendingBreakdownUiConfig>,
) : Factory<LendingBreakdownUiModelMapperImpl> {
  /**
   * Asks each provider for a value on every call, so each get() returns a new mapper.
   */
  override fun `get`(): LendingBreakdownUiModelMapperImpl =
      newInstance(moneyFormatterProvider.`get`(), uiConfigProvider.`get`())

  public companion object {
    // Static entry point that constructs the mapper directly from dependencies the caller already
    // has.
    @JvmStatic
    public fun newInstance(moneyFormatter: LpsMoneyFormatter, uiConfig: LendingBreakdownUiConfig):
        LendingBreakdownUiModelMapperImpl = LendingBreakdownUiModelMapperImpl(moneyFormatter,
        uiConfig)
  }
}
