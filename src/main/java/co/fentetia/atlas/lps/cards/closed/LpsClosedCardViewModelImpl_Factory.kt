/*
 * Builds a new LpsClosedCardViewModelImpl on each get() call, taking the mapper and borrow handler
 * from their providers at that moment rather than at construction.
 */
package co.fentetia.atlas.lps.cards.closed

import co.fentetia.atlas.lps.cards.closed.mapper.LpsClosedCardUiModelImpl_Factory
import co.fentetia.atlas.lps.cards.closed.mapper.LpsClosedCardUiModelMapper
import ns.d_2
import ns.i_2

public class LpsClosedCardViewModelImpl_Factory(
  uiModelMapperProvider: LpsClosedCardUiModelImpl_Factory,
  private val borrowActionHandlerProvider: LpsClosedCardBorrowActionHandlerImpl_Factory,
) : d_2<LpsClosedCardViewModelImpl> {
  /**
   * Stored under the wider mapper type that the view model's constructor takes.
   */
  private val uiModelMapperProvider: i_2<out LpsClosedCardUiModelMapper> = uiModelMapperProvider

  override fun `get`(): LpsClosedCardViewModelImpl =
      LpsClosedCardViewModelImpl(uiModelMapperProvider.`get`(), borrowActionHandlerProvider.`get`())

  public companion object
}
