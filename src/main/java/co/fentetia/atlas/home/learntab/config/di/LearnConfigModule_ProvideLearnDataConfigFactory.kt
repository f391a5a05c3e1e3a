/*
 * Gives out only the data half of the global learn config. It reads that config from the injected
 * provider on each get() call.
 */
package co.fentetia.atlas.home.learntab.config.di

import co.fentetia.atlas.home.learntab.config.LearnConfig
import co.fentetia.atlas.home.learntab.data.config.LearnDataConfig
import co.fentetia.configs.GlobalConfigModule_ProvidesLearnConfigFactory
import inject.Factory
import inject.Provider
import ls.Preconditions

class LearnConfigModule_ProvideLearnDataConfigFactory(
    config: GlobalConfigModule_ProvidesLearnConfigFactory
) : Factory<LearnDataConfig> {

    private val config: Provider<@JvmSuppressWildcards LearnConfig> = config

    override fun get(): LearnDataConfig {
        val learnDataConfig = config.get().learnDataConfig
        // If the config carries a null data config, this fails with the given message instead of
        // handing null on.
        Preconditions.checkNotNull(learnDataConfig, "Cannot return null from a non-@Nullable @Provides method")
        return learnDataConfig
    }

    companion object
}
