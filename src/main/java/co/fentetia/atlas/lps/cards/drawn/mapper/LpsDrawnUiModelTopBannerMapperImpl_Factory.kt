/*
 * Builds the top banner dispatcher, taking the one-draw mapper from its factory and creating the
 * installments mapper directly, since that one takes no dependencies.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.atlas.lps.cards.drawn.mapper.installments.LpsDrawnTopBannerInstallmentsMapperImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.onedraw.LpsDrawnTopBannerOneDrawMapper
import co.fentetia.atlas.lps.cards.drawn.mapper.onedraw.LpsDrawnTopBannerOneDrawMapperImpl_Factory

import di.Factory

public class LpsDrawnUiModelTopBannerMapperImpl_Factory(
  private val oneDrawMapperFactory: LpsDrawnTopBannerOneDrawMapperImpl_Factory,
) : Factory<LpsDrawnUiModelTopBannerMapperImpl> {
  /**
   * Each call constructs a new dispatcher, and the installments mapper is new every time.
   */
  public override fun `get`(): LpsDrawnUiModelTopBannerMapperImpl =
      LpsDrawnUiModelTopBannerMapperImpl(oneDrawMapperFactory.get() as LpsDrawnTopBannerOneDrawMapper,
      LpsDrawnTopBannerInstallmentsMapperImpl())

  public companion object
}
