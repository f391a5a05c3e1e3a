/*
 * Builds a new LpsDrawnUiModelDueDateInformationMapperImpl on every get from two factories, one
 * stored as an i_2 typed field and one kept as a constructor property.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.atlas.lps.cards.drawn.mapper.installments.LpsDrawnDueDateInformationInstallmentsMapperImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.mapper.onedraw.LpsDrawnDueDateInformationOneDrawMapper
import co.fentetia.atlas.lps.cards.drawn.mapper.onedraw.LpsDrawnDueDateInformationOneDrawMapperImpl_Factory

import ns.d_2
import ns.i_2

class LpsDrawnUiModelDueDateInformationMapperImpl_Factory(
  oneDrawMapperFactory: LpsDrawnDueDateInformationOneDrawMapperImpl_Factory,
  private val installmentsMapperProvider: LpsDrawnDueDateInformationInstallmentsMapperImpl_Factory
) : d_2<LpsDrawnUiModelDueDateInformationMapperImpl> {
  /**
   * Typed as an i_2 of LpsDrawnDueDateInformationOneDrawMapper, so get sees only that interface.
   */
  private val oneDrawMapperProvider: i_2<out LpsDrawnDueDateInformationOneDrawMapper> = oneDrawMapperFactory

  /**
   * One-draw mapper then installments mapper, matching constructor order.
   */
  override fun `get`(): LpsDrawnUiModelDueDateInformationMapperImpl =
      LpsDrawnUiModelDueDateInformationMapperImpl(oneDrawMapperProvider.get(), installmentsMapperProvider.get())

  companion object
}
