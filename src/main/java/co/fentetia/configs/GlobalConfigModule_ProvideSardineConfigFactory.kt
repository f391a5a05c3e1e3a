/*
 * Supplies SardineDomainConfig for injection. get() fetches GlobalConfigs from the provider and
 * delegates to extractSardineDomainConfig, which returns the sardineConfig property.
 */
package co.fentetia.configs

import co.fentetia.atlas.sardine.domain.config.SardineDomainConfig
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

class GlobalConfigModule_ProvideSardineConfigFactory(
    private val globalConfigProvider: i_2<GlobalConfigs>
) : Factory<SardineDomainConfig> {
    override fun get(): SardineDomainConfig = extractSardineDomainConfig(globalConfigProvider.get())

    companion object {
        // Wires in the GlobalConfigs factory as the provider.
        @JvmStatic
        fun create(globalConfig: GlobalConfigModule_ProvideGlobalConfigFactory):
            GlobalConfigModule_ProvideSardineConfigFactory = GlobalConfigModule_ProvideSardineConfigFactory(globalConfig)

        // Can be used on any GlobalConfigs without a factory instance. A null sardineConfig throws
        // NullPointerException.
        @JvmStatic
        fun extractSardineDomainConfig(globalConfig: GlobalConfigs): SardineDomainConfig =
            Preconditions.checkNotNull(globalConfig.sardineConfig, "Cannot return null from a non-@Nullable @Provides method")
    }
}
