/*
 * Creates the installments due date information mapper, handing it the drawn UI config supplied by
 * the config module's provider factory.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.installments

import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsDrawnUiConfigFactory
import co.fentetia.atlas.lps.cards.presentation.config.LpsDrawnUiConfig

import di.Factory
import di.Provider

public class LpsDrawnDueDateInformationInstallmentsMapperImpl_Factory(
  configFactory: LpsCardsUiConfigModule_ProvideLpsDrawnUiConfigFactory,
) : Factory<LpsDrawnDueDateInformationInstallmentsMapperImpl> {
  private val configProvider: Provider<LpsDrawnUiConfig> = configFactory

  /**
   * Looks up the config on every call and wraps it in a new mapper instance.
   */
  public override fun `get`(): LpsDrawnDueDateInformationInstallmentsMapperImpl =
      LpsDrawnDueDateInformationInstallmentsMapperImpl(configProvider.get())

  public companion object
}
