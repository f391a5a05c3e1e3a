/*
 * Builds a new LpsDisbursementCardViewModelImpl on each get(), asking the mapper and navigator
 * factories it holds for their instances at that moment.
 */
package co.fentetia.atlas.lps.cards.disbursement

import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigatorImpl_Factory
import ns.d_2

class LpsDisbursementCardViewModelImpl_Factory(
  private val uiModelMapperProvider: LpsDisbursementCardUiModelMapperImpl_Factory,
  private val navigatorProvider: LpsLineDetailsNavigatorImpl_Factory,
) : d_2<LpsDisbursementCardViewModelImpl> {
  override fun get(): LpsDisbursementCardViewModelImpl =
      LpsDisbursementCardViewModelImpl(uiModelMapperProvider.get(), navigatorProvider.get())

  companion object
}
