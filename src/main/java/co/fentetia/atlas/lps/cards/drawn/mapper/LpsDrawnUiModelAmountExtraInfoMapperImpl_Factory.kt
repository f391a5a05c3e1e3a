/*
 * Builds a new LpsDrawnUiModelAmountExtraInfoMapperImpl on each get; the one-draw mapper is
 * constructed directly every time, while the installments mapper comes from the injected factory.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.atlas.lps.cards.drawn.mapper.installments.LpsDrawnAmountExtraInfoInstallmentsMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.onedraw.LpsDrawnAmountAmountExtraInfoOneDrawMapperImpl

import ns.d_2

class LpsDrawnUiModelAmountExtraInfoMapperImpl_Factory(
  private val installmentsMapperProvider: LpsDrawnAmountExtraInfoInstallmentsMapperImpl_Factory
) : d_2<LpsDrawnUiModelAmountExtraInfoMapperImpl> {
  /**
   * Argument order matches the constructor: one-draw mapper first, installments mapper second.
   */
  override fun `get`(): LpsDrawnUiModelAmountExtraInfoMapperImpl =
      LpsDrawnUiModelAmountExtraInfoMapperImpl(LpsDrawnAmountAmountExtraInfoOneDrawMapperImpl(),
      installmentsMapperProvider.get())

  companion object
}
