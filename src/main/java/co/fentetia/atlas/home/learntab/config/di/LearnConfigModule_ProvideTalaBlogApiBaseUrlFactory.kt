package co.fentetia.atlas.home.learntab.config.di

import inject.Factory

class LearnConfigModule_ProvideTalaBlogApiBaseUrlFactory(
    private val dataConfig: LearnConfigModule_ProvideLearnDataConfigFactory
) : Factory<String> {

    /**
     * Exposes the data config's blog API base URL as a plain String binding.
     */
    override fun get(): String {
        return dataConfig.get().talaBlogApiBaseUrl
    }

    companion object
}
