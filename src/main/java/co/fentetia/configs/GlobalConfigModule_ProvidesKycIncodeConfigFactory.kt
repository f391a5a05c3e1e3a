/*
 * Supplies KycSdkConfig for injection by reading kycSdkConfig from the GlobalConfigs that the
 * provider yields whenever get() is called.
 */
package co.fentetia.configs

import co.fentetia.configs.kycsdk.KycSdkConfig
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

class GlobalConfigModule_ProvidesKycIncodeConfigFactory(
    globalConfigProvider: GlobalConfigModule_ProvideGlobalConfigFactory
) : Factory<KycSdkConfig> {
    private val globalConfigProvider: i_2<GlobalConfigs> = globalConfigProvider

    /**
     * A null kycSdkConfig throws NullPointerException.
     */
    override fun get(): KycSdkConfig = Preconditions.checkNotNull(globalConfigProvider.get().kycSdkConfig, "Cannot return null from a non-@Nullable @Provides method")
}
