/*
 * Builds the view model with a mapper from the mapper factory, making a new instance on each get
 * call.
 */
package co.fentetia.atlas.lps.presentation.productdemo

import ns.Factory

internal class ProductDemoDialogViewModelImpl_Factory(
  private val mapper: ProductDemoItemsUiStateMapperImpl_Factory,
) : Factory<ProductDemoDialogViewModelImpl> {
  public override fun `get`(): ProductDemoDialogViewModelImpl =
      ProductDemoDialogViewModelImpl(mapper.`get`() as ProductDemoItemsUiStateMapper)

  public companion object
}
