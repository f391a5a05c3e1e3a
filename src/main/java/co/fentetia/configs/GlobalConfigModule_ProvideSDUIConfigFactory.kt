/*
 * Supplies SDUIConfig for injection from the sduiConfig property of GlobalConfigs, fetched from
 * the provider each time get() runs.
 */
package co.fentetia.configs

import co.fentetia.atlas.sdui.config.SDUIConfig
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

class GlobalConfigModule_ProvideSDUIConfigFactory(globalConfigProvider: GlobalConfigModule_ProvideGlobalConfigFactory) : Factory<SDUIConfig> {
    private val globalConfigProvider: i_2<GlobalConfigs> = globalConfigProvider

    /**
     * A null sduiConfig throws NullPointerException.
     */
    override fun get(): SDUIConfig = Preconditions.checkNotNull(globalConfigProvider.get().sduiConfig, "Cannot return null from a non-@Nullable @Provides method")
}
