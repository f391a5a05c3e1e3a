/*
 * Holds the configured demo items and is bound as the mapper in the activity scope. The view model
 * reads items from it directly.
 */
package co.fentetia.atlas.lps.presentation.productdemo

import co.fentetia.atlas.lps.presentation.config.ProductDemoItemUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class ProductDemoItemsUiStateMapperImpl(
    val items: List<ProductDemoItemUiConfig>
) : ProductDemoItemsUiStateMapper
