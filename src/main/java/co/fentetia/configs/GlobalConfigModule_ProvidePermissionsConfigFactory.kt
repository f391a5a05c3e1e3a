/*
 * Supplies PermissionsConfig for injection, taken from the permissionsConfig property of the
 * GlobalConfigs fetched from the provider on every get().
 */
package co.fentetia.configs

import co.fentetia.common.permissions.config.PermissionsConfig
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

class GlobalConfigModule_ProvidePermissionsConfigFactory(
    globalConfigProvider: GlobalConfigModule_ProvideGlobalConfigFactory
) : Factory<PermissionsConfig> {
    private val globalConfigProvider: i_2<GlobalConfigs> = globalConfigProvider

    /**
     * Throws NullPointerException rather than returning a null permissionsConfig.
     */
    override fun get(): PermissionsConfig = Preconditions.checkNotNull(globalConfigProvider.get().permissionsConfig, "Cannot return null from a non-@Nullable @Provides method")
}
