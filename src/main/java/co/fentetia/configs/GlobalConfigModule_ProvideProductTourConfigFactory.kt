/*
 * Supplies ProductTourConfig for injection by fetching GlobalConfigs from the provider on each
 * get() and returning its productTourConfig.
 */
package co.fentetia.configs

import co.fentetia.atlas.producttour.config.ProductTourConfig
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

class GlobalConfigModule_ProvideProductTourConfigFactory(
    private val globalConfigProvider: i_2<GlobalConfigs>
) : Factory<ProductTourConfig> {
    /**
     * A null productTourConfig raises NullPointerException carrying the given message.
     */
    override fun get(): ProductTourConfig = Preconditions.checkNotNull(globalConfigProvider.get().productTourConfig, "Cannot return null from a non-@Nullable @Provides method")

    companion object {
        // Builds the factory with the GlobalConfigs factory as its provider.
        @JvmStatic
        fun create(globalConfig: GlobalConfigModule_ProvideGlobalConfigFactory):
            GlobalConfigModule_ProvideProductTourConfigFactory {
            return GlobalConfigModule_ProvideProductTourConfigFactory(globalConfig)
        }
    }
}
