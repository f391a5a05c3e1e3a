/*
 * Builds LineDetailsSubtitleMapperImpl for injection. It reads the subtitle config from its
 * provider each time get() is called, so every call returns a new mapper.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideLineDetailsSubtitleConfigFactory

import dagger.internal.Factory
import dagger.internal.Provider

public class LineDetailsSubtitleMapperImpl_Factory(
  subtitleConfigProvider: LpsUiConfigModule_ProvideLineDetailsSubtitleConfigFactory,
) : Factory<LineDetailsSubtitleMapperImpl> {
  /**
   * The config module's factory is kept only as a Provider of the subtitle config.
   */
  private val subtitleConfigProvider: Provider<LpsLineDetailsUiConfig.SubtitleConfig> = subtitleConfigProvider

  public override fun `get`(): LineDetailsSubtitleMapperImpl =
      newInstance(subtitleConfigProvider.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(subtitleConfig: LpsLineDetailsUiConfig.SubtitleConfig): LineDetailsSubtitleMapperImpl =
        LineDetailsSubtitleMapperImpl(subtitleConfig)
  }
}
