/*
 * Provides InstallmentsApprovedUiConfig by pulling LpsCardsUiConfig from the presentation factory
 * on every get and reading its installmentsApprovedUiConfig field.
 */
package co.fentetia.atlas.lps.cards.config.di

import co.fentetia.atlas.lps.cards.approved.config.InstallmentsApprovedUiConfig
import co.fentetia.atlas.lps.cards.presentation.config.LpsCardsUiConfig
import ls.b_2
import ns.d_2

public class LpsCardsUiConfigModule_ProvideInstallmentsApprovedUiConfigFactory(
  private val presentationConfig: LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory,
) : d_2<InstallmentsApprovedUiConfig> {
  override public fun `get`(): InstallmentsApprovedUiConfig =
      provideInstallmentsApprovedUiConfig(presentationConfig.`get`())

  public companion object {
    @JvmStatic
    public fun provideInstallmentsApprovedUiConfig(presentationConfig: LpsCardsUiConfig):
        InstallmentsApprovedUiConfig {
      val installmentsApprovedUiConfig = presentationConfig.installmentsApprovedUiConfig
      // The field passes through b_2.m with the non-@Nullable message. Unlike the closed and
      // expired card providers, this factory has a step between reading the value and returning
      // it.
      b_2.m(installmentsApprovedUiConfig, "Cannot return null from a non-@Nullable @Provides method")
      return installmentsApprovedUiConfig
    }
  }
}
