/*
 * Derives the image URL type binding from the learn UI config. It requests that config from the UI
 * config factory on every get() call.
 */
package co.fentetia.atlas.home.learntab.config.di

import co.fentetia.atlas.home.learntab.presentation.config.LearnImageUrlType
import co.fentetia.atlas.home.learntab.presentation.config.LearnUiConfig
import inject.Factory
import inject.Provider

class LearnConfigModule_ProvideLearnImageUrlTypeFactory(
    uiConfig: LearnConfigModule_ProvideLearnUiConfigFactory
) : Factory<LearnImageUrlType> {

    /**
     * Only the get() method of the UI config factory is used here.
     */
    private val uiConfig: Provider<@JvmSuppressWildcards LearnUiConfig> = uiConfig

    override fun get(): LearnImageUrlType {
        return uiConfig.get().imagesLearnImageUrlType
    }

    companion object
}
