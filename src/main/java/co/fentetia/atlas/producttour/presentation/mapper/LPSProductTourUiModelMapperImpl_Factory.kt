/*
 * Builds LPS mapper instances from two provider factories, one for the Context and one for the LPS
 * tour UI config.
 */
package co.fentetia.atlas.producttour.presentation.mapper

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.producttour.di.LpsProductTourConfigModule_ProvideLpsProductTourUiConfigFactory

import ns.Factory

class LPSProductTourUiModelMapperImpl_Factory(
  private val context: AppInitializerModule_ProvideContextFactory,
  private val lpsProductTourUiConfig:
      LpsProductTourConfigModule_ProvideLpsProductTourUiConfigFactory
) : Factory<LPSProductTourUiModelMapperImpl> {
  /**
   * Each call constructs a new mapper and invokes both providers in argument order, context first,
   * then config.
   */
  override fun get(): LPSProductTourUiModelMapperImpl =
      LPSProductTourUiModelMapperImpl(context.get(), lpsProductTourUiConfig.get())

  companion object
}
