/*
 * Exposes the learnTabUiConfig part of the learn UI config and fetches that config through the UI
 * config factory's get() each time.
 */
package co.fentetia.atlas.home.learntab.config.di

import co.fentetia.atlas.home.presentation.config.LearnTabUiConfig
import inject.Factory

class LearnConfigModule_ProvideLearnTabUiConfigFactory(
    private val uiConfig: LearnConfigModule_ProvideLearnUiConfigFactory
) : Factory<LearnTabUiConfig> {

    override fun get(): LearnTabUiConfig {
        return uiConfig.get().learnTabUiConfig
    }

    companion object
}
