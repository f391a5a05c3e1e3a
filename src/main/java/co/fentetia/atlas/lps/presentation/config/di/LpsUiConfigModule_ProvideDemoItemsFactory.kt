/*
 * Provides the list of product demo items from LpsUiConfig to Dagger. get() reads the config from
 * the injected field and passes it to provideDemoItems, which refuses an empty list instead of
 * handing it on.
 */
package co.fentetia.atlas.lps.presentation.config.di

import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.config.ProductDemoItemUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import dagger.internal.Factory
import ns.i_2

public class LpsUiConfigModule_ProvideDemoItemsFactory(private val lpsPresentationConfig: i_2<LpsUiConfig>) :
    Factory<List<ProductDemoItemUiConfig>> {
    public override fun `get`(): List<ProductDemoItemUiConfig> =
        Companion.provideDemoItems(lpsPresentationConfig.get())

    public companion object {
        @JvmStatic
        public fun create(lpsPresentationConfig: GlobalConfigModule_ProvideLpsUiConfigFactory): LpsUiConfigModule_ProvideDemoItemsFactory =
            LpsUiConfigModule_ProvideDemoItemsFactory(lpsPresentationConfig)

        @JvmStatic
        public fun provideDemoItems(config: LpsUiConfig): List<ProductDemoItemUiConfig> {
            val demoItems = config.productDemoItems
            // An empty productDemoItems, such as ProductDemoItemUiConfig.emptyItems or any of its
            // aliases, throws IllegalStateException. A non-empty list, such as threeDemoItems with
            // three entries, is returned unchanged.
            if (demoItems.isEmpty()) {
                throw IllegalStateException("ProductDemoItems not supported yet.")
            }
            return demoItems
        }
    }
}
