/*
 * Exposes the updateHeaderState flag from KycConfig's UI config as a Boolean binding.
 */
package co.fentetia.atlas.talakyc.dagger

import co.fentetia.atlas.kyc.config.KycConfig
import co.fentetia.configs.GlobalConfigModule_ProvideKycConfigFactory

import dagger.internal.Factory
import dagger.internal.Provider

internal class KycInstructionsModule_Companion_ProvideUpdateHeaderStateFactory(
        provider: GlobalConfigModule_ProvideKycConfigFactory
) : Factory<Boolean> {
    private val provider: Provider<KycConfig> = provider

    /**
     * Reads the config provider on each call, so the flag reflects whatever KycConfig that
     * provider returns at that time.
     */
    override fun get(): Boolean {
        val config: KycConfig = provider.get()
        return config.kycUiConfig.updateHeaderState
    }

    companion object
}
