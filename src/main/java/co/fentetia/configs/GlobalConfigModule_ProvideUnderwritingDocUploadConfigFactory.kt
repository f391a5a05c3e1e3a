/*
 * Supplies UnderwritingDocUploadConfig for injection by reading underwritingDocUploadConfig from
 * the GlobalConfigs that the provider returns on every get() call.
 */
package co.fentetia.configs

import co.fentetia.atlas.underwritingdocupload.api.config.UnderwritingDocUploadConfig
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

class GlobalConfigModule_ProvideUnderwritingDocUploadConfigFactory(
    globalConfigProvider: GlobalConfigModule_ProvideGlobalConfigFactory
) : Factory<UnderwritingDocUploadConfig> {
    private val globalConfigProvider: i_2<GlobalConfigs> = globalConfigProvider

    /**
     * A null underwritingDocUploadConfig throws NullPointerException with this message rather than
     * being returned.
     */
    override fun get(): UnderwritingDocUploadConfig = Preconditions.checkNotNull(globalConfigProvider.get().underwritingDocUploadConfig, "Cannot return null from a non-@Nullable @Provides method")

}
