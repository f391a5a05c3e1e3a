/*
 * Supplies an optional RecoveriesUiConfig for injection, read from the recoveriesUiConfig property
 * of the GlobalConfigs the provider returns on each get().
 */
package co.fentetia.configs

import co.fentetia.recoveries.config.presentation.RecoveriesUiConfig
import dagger.internal.Factory
import ns.i_2

class GlobalConfigModule_ProvideRecoveriesUiConfigFactory(
    private val globalConfigProvider: i_2<GlobalConfigs>
) : Factory<RecoveriesUiConfig?> {

    /**
     * There is no null check, so a missing recoveriesUiConfig is passed on as null.
     */
    override fun get(): RecoveriesUiConfig? = globalConfigProvider.get().recoveriesUiConfig

    companion object {
        @JvmStatic
        fun create(
            globalConfig: GlobalConfigModule_ProvideGlobalConfigFactory
        ): GlobalConfigModule_ProvideRecoveriesUiConfigFactory {
            return GlobalConfigModule_ProvideRecoveriesUiConfigFactory(globalConfig)
        }
    }
}
