/*
 * Supplies only the UI half of the global underwriting upload config to Dagger, and asks the
 * global provider again on every get().
 */
package co.fentetia.atlas.underwritingdocupload.api.config

import co.fentetia.atlas.underwritingdocupload.api.presentation.UnderwritingDocUploadUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideUnderwritingDocUploadConfigFactory
import dagger.internal.Factory

class UnderwritingDocUploadConfigModule_ProvideUnderwritingDocUploadUiConfigFactory(
    private val globalConfigProvider: GlobalConfigModule_ProvideUnderwritingDocUploadConfigFactory
) : Factory<UnderwritingDocUploadUiConfig> {
    override fun get(): UnderwritingDocUploadUiConfig {
        // The domain flag of the global config is dropped here.
        return globalConfigProvider.get().uiConfig
    }
}
