/*
 * Dagger factory that keeps one provider for each constructor dependency of the line details
 * mapper and passes their values to that constructor in the same order.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LineDetailsSubtitleMapper
import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.Factory

public class LpsLineDetailsUiModelMapperImpl_Factory(
  private val stringResourceResolver: javax.inject.Provider<StringResourceResolver>,
  private val uiConfig: javax.inject.Provider<LpsLineDetailsUiConfig>,
  private val subtitleMapper: javax.inject.Provider<LineDetailsSubtitleMapper>,
) : Factory<LpsLineDetailsUiModelMapperImpl> {
  /**
   * Each call resolves the string resolver, then the UI config, then the subtitle mapper, and
   * builds a new instance.
   */
  override fun get(): LpsLineDetailsUiModelMapperImpl =
      newInstance(stringResourceResolver.get(), uiConfig.get(), subtitleMapper.get())

  public companion object {
    // JvmStatic lets Java callers reach newInstance directly on the factory class.
    @JvmStatic
    public fun newInstance(
      stringResourceResolver: StringResourceResolver,
      uiConfig: LpsLineDetailsUiConfig,
      subtitleMapper: LineDetailsSubtitleMapper,
    ): LpsLineDetailsUiModelMapperImpl = LpsLineDetailsUiModelMapperImpl(stringResourceResolver,
        uiConfig, subtitleMapper)
  }
}
