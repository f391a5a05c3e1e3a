/*
 * Creates the installments extra info mapper, passing it the drawn UI config from the config
 * module's provider factory.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.installments

import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsDrawnUiConfigFactory
import co.fentetia.atlas.lps.cards.presentation.config.LpsDrawnUiConfig

import di.Factory
import di.Provider

public class LpsDrawnAmountExtraInfoInstallmentsMapperImpl_Factory(
  configFactory: LpsCardsUiConfigModule_ProvideLpsDrawnUiConfigFactory,
) : Factory<LpsDrawnAmountExtraInfoInstallmentsMapperImpl> {
  private val configProvider: Provider<LpsDrawnUiConfig> = configFactory

  /**
   * Reads the config from the provider on every call and returns a new mapper each time.
   */
  public override fun `get`(): LpsDrawnAmountExtraInfoInstallmentsMapperImpl =
      LpsDrawnAmountExtraInfoInstallmentsMapperImpl(configProvider.get())

  public companion object
}
