/*
 * Builds OneDrawAmountSelectionUiModelMapperImpl for Dagger, taking the offer-selection config
 * from the module's provider each time get() is called.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw.mapper

import co.fentetia.atlas.lps.presentation.config.LpsOfferSelectionUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideLpsOfferSelectionUiConfigFactory

import dagger.internal.Factory
import dagger.internal.Provider

class OneDrawAmountSelectionUiModelMapperImpl_Factory(
    configProvider: LpsUiConfigModule_ProvideLpsOfferSelectionUiConfigFactory,
) : Factory<OneDrawAmountSelectionUiModelMapperImpl> {
  /**
   * The module factory passed in is held as a plain Provider of the config, and it is asked again
   * on every get().
   */
  private val configProvider: Provider<LpsOfferSelectionUiConfig> = configProvider

  /**
   * Each call builds a new mapper, and nothing is cached here.
   */
  override fun get(): OneDrawAmountSelectionUiModelMapperImpl =
      newInstance(configProvider.get())

  companion object {
    @JvmStatic
    fun newInstance(config: LpsOfferSelectionUiConfig):
        OneDrawAmountSelectionUiModelMapperImpl = OneDrawAmountSelectionUiModelMapperImpl(config)
  }
}
