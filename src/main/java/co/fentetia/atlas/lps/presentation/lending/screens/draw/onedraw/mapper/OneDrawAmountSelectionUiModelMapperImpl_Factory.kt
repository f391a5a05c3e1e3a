/*
 * Dagger factory that takes the money formatter from its provider and passes it to the mapper
 * constructor.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw.onedraw.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import dagger.internal.Factory

class OneDrawAmountSelectionUiModelMapperImpl_Factory(
  private val moneyFormatter: javax.inject.Provider<LpsMoneyFormatter>
) : Factory<OneDrawAmountSelectionUiModelMapperImpl> {
  /**
   * Each call reads the provider again and builds a new mapper.
   */
  override fun get(): OneDrawAmountSelectionUiModelMapperImpl =
      newInstance(moneyFormatter.get())

  public companion object {
    // Builds the mapper from a formatter that has already been resolved.
    fun newInstance(moneyFormatter: LpsMoneyFormatter):
        OneDrawAmountSelectionUiModelMapperImpl = OneDrawAmountSelectionUiModelMapperImpl(moneyFormatter)
  }
}
