/*
 * Provides InstallmentsDrawAvailableV2UiConfig, read from installmentsDrawAvailableV2UiConfig on
 * the LpsCardsUiConfig that the presentation factory returns. Each get re-reads the presentation
 * config, so no value is held here.
 */
package co.fentetia.atlas.lps.cards.config.di

import co.fentetia.atlas.lps.cards.drawavailable.config.InstallmentsDrawAvailableV2UiConfig
import co.fentetia.atlas.lps.cards.presentation.config.LpsCardsUiConfig
import ls.b_2
import ns.d_2

public class LpsCardsUiConfigModule_ProvideInstallmentsDrawAvailableV2UiConfigFactory(
  private val presentationConfig: LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory,
) : d_2<InstallmentsDrawAvailableV2UiConfig> {
  override public fun `get`(): InstallmentsDrawAvailableV2UiConfig =
      provideInstallmentsDrawAvailableV2UiConfig(presentationConfig.`get`())

  public companion object {
    @JvmStatic
    public fun provideInstallmentsDrawAvailableV2UiConfig(presentationConfig: LpsCardsUiConfig):
        InstallmentsDrawAvailableV2UiConfig {
      val installmentsDrawAvailableV2UiConfig = presentationConfig.installmentsDrawAvailableV2UiConfig
      // The value is handed to b_2.m along with the non-@Nullable message before it is returned.
      b_2.m(installmentsDrawAvailableV2UiConfig, "Cannot return null from a non-@Nullable @Provides method")
      return installmentsDrawAvailableV2UiConfig
    }
  }
}
