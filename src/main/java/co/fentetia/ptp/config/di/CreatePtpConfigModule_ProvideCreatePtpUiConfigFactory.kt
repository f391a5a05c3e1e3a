/*
 * Returns CreatePtpUiConfig.DEFAULT on every get call; the factory holds no state and takes no
 * dependencies.
 */
package co.fentetia.ptp.config.di

import co.fentetia.ptp.presentation.config.CreatePtpUiConfig
import inject.Factory

class CreatePtpConfigModule_ProvideCreatePtpUiConfigFactory :
    Factory<CreatePtpUiConfig> {
    override fun get(): CreatePtpUiConfig {
        val result = CreatePtpUiConfig.DEFAULT
        return result
    }

    companion object
}
