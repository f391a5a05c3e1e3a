/*
 * Creates a mapper from the demo items list supplied by the config module provider, fetching the
 * list again on each get call.
 */
package co.fentetia.atlas.lps.presentation.productdemo

import co.fentetia.atlas.lps.presentation.config.ProductDemoItemUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideDemoItemsFactory
import ns.Factory
import ns.Provider

internal class ProductDemoItemsUiStateMapperImpl_Factory(
  demoItemsProvider: LpsUiConfigModule_ProvideDemoItemsFactory,
) : Factory<ProductDemoItemsUiStateMapperImpl> {
  /**
   * Kept as a Provider so that only get is used to read the list.
   */
  private val demoItemsProvider: Provider<List<ProductDemoItemUiConfig>> = demoItemsProvider

  public override fun `get`(): ProductDemoItemsUiStateMapperImpl =
      ProductDemoItemsUiStateMapperImpl(demoItemsProvider.`get`())

  public companion object
}
