/*
 * Supplies AndroidCoreConfig for injection, taken from the androidCoreConfig property of the
 * GlobalConfigs the provider returns on each get().
 */
package co.fentetia.configs

import co.fentetia.atlas.android.core.config.AndroidCoreConfig
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

class GlobalConfigModule_ProvidesAndroidCoreConfigFactory(
    globalConfigProvider: GlobalConfigModule_ProvideGlobalConfigFactory
) : Factory<AndroidCoreConfig> {
    private val globalConfigProvider: i_2<GlobalConfigs> = globalConfigProvider

    /**
     * A null androidCoreConfig throws NullPointerException instead of being returned.
     */
    override fun get(): AndroidCoreConfig = Preconditions.checkNotNull(globalConfigProvider.get().androidCoreConfig, "Cannot return null from a non-@Nullable @Provides method")

}
