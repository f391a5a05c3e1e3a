/*
 * Supplies the BlogContentDataConfig held by GlobalConfigs: each get asks the global-config
 * factory for its value, casts it to GlobalConfigs and returns that object's
 * blogContentDataConfig.
 */
package co.fentetia.configs

import co.fentetia.atlas.blogcontent.datasource.config.BlogContentDataConfig

import checks.NullChecks

import di.Provider2

class GlobalConfigModule_ProvideBlogContentDataConfigFactory(
    provider: GlobalConfigModule_ProvideGlobalConfigFactory
) : Provider2<BlogContentDataConfig> {
    private val provider: Provider2<*> = provider

    override fun get(): BlogContentDataConfig {
        // The cast relies on the wrapped provider yielding a GlobalConfigs; any other value throws
        // ClassCastException.
        val blogContentDataConfig = (provider.get() as GlobalConfigs).blogContentDataConfig
        NullChecks.requireProvided(
            blogContentDataConfig,
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return blogContentDataConfig
    }

    companion object
}
