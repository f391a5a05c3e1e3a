package co.fentetia.ptp.config.di

import inject.Factory

// The module instance is not kept; the provided value does not depend on it.
class CreatePtpConfigModule_ProvideShouldShowAgnosticExperienceFactory(
    module: CreatePtpConfigModule,
    val createPtpUiConfigProvider: CreatePtpConfigModule_ProvideCreatePtpUiConfigFactory
) : Factory<Boolean> {
    /**
     * Always yields true. The config from the provider is fetched, but the result does not depend
     * on it.
     */
    override fun get(): Boolean {
        createPtpUiConfigProvider.get()
        val result = true
        return result
    }

    companion object
}
