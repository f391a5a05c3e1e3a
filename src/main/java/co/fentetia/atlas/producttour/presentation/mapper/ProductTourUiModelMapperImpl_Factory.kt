/*
 * Builds the combined mapper from the two implementation factories; each get() creates three new
 * mappers.
 */
package co.fentetia.atlas.producttour.presentation.mapper

import ns.Factory

class ProductTourUiModelMapperImpl_Factory(
  private val lpsMapper: LPSProductTourUiModelMapperImpl_Factory,
  private val cashbackMapper: CashbackProductTourUiModelMapperImpl_Factory
) : Factory<ProductTourUiModelMapperImpl> {
  /**
   * The LPS mapper is built first, following argument order.
   */
  override fun get(): ProductTourUiModelMapperImpl = ProductTourUiModelMapperImpl(lpsMapper.get(), cashbackMapper.get())

  companion object
}
