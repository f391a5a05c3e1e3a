/*
 * Creates the amount-selection mapper for the dependency graph, taking its formatter from the
 * money formatter factory whenever get is called.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.shared.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory

import ns.Factory
import ns.Provider

internal class LendingAmountSelectionUiModelMapperImpl_Factory(
  formatterProvider: LpsMoneyFormatterImpl_Factory,
) : Factory<LendingAmountSelectionUiModelMapperImpl> {
  /**
   * The concrete factory is held as a provider of the formatter interface.
   */
  private val formatterProvider: Provider<out LpsMoneyFormatter> = formatterProvider

  /**
   * Each call constructs a new mapper around whatever formatter the provider returns.
   */
  override fun `get`(): LendingAmountSelectionUiModelMapperImpl =
      newInstance(formatterProvider.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(formatter: LpsMoneyFormatter):
        LendingAmountSelectionUiModelMapperImpl = LendingAmountSelectionUiModelMapperImpl(formatter)
  }
}
