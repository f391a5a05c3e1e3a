/*
 * Builds a new LpsDrawnUiModelAmountMapperImpl on each get, taking the one-draw mapper from its
 * factory and constructing the installments mapper directly every time.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.atlas.lps.cards.drawn.mapper.installments.LpsDrawnAmountInstallmentsMapperImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.onedraw.LpsDrawnAmountOneDrawMapperImpl_Factory

import ns.d_2

class LpsDrawnUiModelAmountMapperImpl_Factory(
  private val oneDrawMapperProvider: LpsDrawnAmountOneDrawMapperImpl_Factory
) : d_2<LpsDrawnUiModelAmountMapperImpl> {
  /**
   * One-draw mapper first, matching the constructor order.
   */
  override fun `get`(): LpsDrawnUiModelAmountMapperImpl =
      LpsDrawnUiModelAmountMapperImpl(oneDrawMapperProvider.get(),
      LpsDrawnAmountInstallmentsMapperImpl())

  companion object
}
