/*
 * Builds a fresh LpsDrawnUiModelInstallmentsMapperImpl on every get, needing no dependencies or
 * constructor arguments.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

import ns.d_2

class LpsDrawnUiModelInstallmentsMapperImpl_Factory :
    d_2<LpsDrawnUiModelInstallmentsMapperImpl> {
  override fun `get`(): LpsDrawnUiModelInstallmentsMapperImpl =
      LpsDrawnUiModelInstallmentsMapperImpl()

  companion object
}
