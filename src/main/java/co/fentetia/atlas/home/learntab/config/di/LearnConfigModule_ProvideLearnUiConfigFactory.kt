/*
 * Gives out only the UI half of the global learn config. The image URL type factory and the learn
 * tab UI factory both read it further.
 */
package co.fentetia.atlas.home.learntab.config.di

import co.fentetia.atlas.home.learntab.config.LearnConfig
import co.fentetia.atlas.home.learntab.presentation.config.LearnUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvidesLearnConfigFactory
import inject.Factory
import inject.Provider
import ls.Preconditions

class LearnConfigModule_ProvideLearnUiConfigFactory(
    config: GlobalConfigModule_ProvidesLearnConfigFactory
) : Factory<LearnUiConfig> {

    private val config: Provider<@JvmSuppressWildcards LearnConfig> = config

    override fun get(): LearnUiConfig {
        val learnUiConfig = config.get().learnUiConfig
        // If the UI config is null, this stops with the given message, so those readers never
        // receive null.
        Preconditions.checkNotNull(learnUiConfig, "Cannot return null from a non-@Nullable @Provides method")
        return learnUiConfig
    }

    companion object
}
