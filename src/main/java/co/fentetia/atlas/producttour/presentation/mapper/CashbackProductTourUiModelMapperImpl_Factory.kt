/*
 * Builds cashback mapper instances by taking the product tour config from its provider factory.
 */
package co.fentetia.atlas.producttour.presentation.mapper

import co.fentetia.configs.GlobalConfigModule_ProvideProductTourConfigFactory

import ns.Factory

class CashbackProductTourUiModelMapperImpl_Factory(
  private val config: GlobalConfigModule_ProvideProductTourConfigFactory
) : Factory<CashbackProductTourUiModelMapperImpl> {
  /**
   * Constructs a new mapper on every call, calling config.get() each time.
   */
  override fun get(): CashbackProductTourUiModelMapperImpl =
      CashbackProductTourUiModelMapperImpl(config.get())

  companion object
}
