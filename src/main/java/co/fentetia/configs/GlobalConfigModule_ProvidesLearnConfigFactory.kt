/*
 * Supplies the LearnConfig field of GlobalConfigs, fetching the global configs from the wrapped
 * factory again on each get call.
 */
package co.fentetia.configs

import co.fentetia.atlas.home.learntab.config.LearnConfig

import checks.NullChecks

import di.Provider2

class GlobalConfigModule_ProvidesLearnConfigFactory(
    provider: GlobalConfigModule_ProvideGlobalConfigFactory
) : Provider2<LearnConfig> {
    private val provider: Provider2<*> = provider

    override fun get(): LearnConfig {
        val learnConfig = (provider.get() as GlobalConfigs).learnConfig
        // The value is passed through NullChecks.requireProvided with the non-nullable provides
        // message before it is returned.
        NullChecks.requireProvided(
            learnConfig,
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return learnConfig
    }

    companion object
}
