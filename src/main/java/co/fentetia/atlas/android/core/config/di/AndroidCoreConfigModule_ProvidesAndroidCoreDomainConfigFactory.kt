/*
 * Extracts the AndroidCoreDomainConfig from the AndroidCoreConfig that the global config factory
 * supplies. get() calls that factory on every call and reads androidCoreDomainConfig inline.
 * providesAndroidCoreDomainConfig does the same read, but from a config passed in directly. Both
 * paths hand the value to b_2.m with the same message before returning it. The constructor accepts
 * the module argument but does not store it.
 */
package co.fentetia.atlas.android.core.config.di

import co.fentetia.atlas.android.core.config.AndroidCoreConfig
import co.fentetia.atlas.android.core.domain.config.AndroidCoreDomainConfig
import co.fentetia.configs.GlobalConfigModule_ProvidesAndroidCoreConfigFactory
import ls.b_2
import ns.d_2

class AndroidCoreConfigModule_ProvidesAndroidCoreDomainConfigFactory(
    module: AndroidCoreConfigModule,
    androidCoreConfigProvider: GlobalConfigModule_ProvidesAndroidCoreConfigFactory,
) : d_2<AndroidCoreDomainConfig> {
    private val androidCoreConfigProvider: GlobalConfigModule_ProvidesAndroidCoreConfigFactory

    init {
        this.androidCoreConfigProvider = androidCoreConfigProvider
    }

    override fun `get`(): AndroidCoreDomainConfig {
        val androidCoreDomainConfig = androidCoreConfigProvider.get().androidCoreDomainConfig
        b_2.m(androidCoreDomainConfig, "Cannot return null from a non-@Nullable @Provides method")
        return androidCoreDomainConfig
    }

    companion object {
        /**
         * Only wraps the constructor. The currency and time zone factories in this package take an
         * instance of this class as their domain config source.
         */
        fun create(
            module: AndroidCoreConfigModule,
            androidCoreConfigProvider: GlobalConfigModule_ProvidesAndroidCoreConfigFactory,
        ): AndroidCoreConfigModule_ProvidesAndroidCoreDomainConfigFactory =
            AndroidCoreConfigModule_ProvidesAndroidCoreDomainConfigFactory(module, androidCoreConfigProvider)

        fun providesAndroidCoreDomainConfig(
            module: AndroidCoreConfigModule,
            androidCoreConfig: AndroidCoreConfig,
        ): AndroidCoreDomainConfig {
            val androidCoreDomainConfig = androidCoreConfig.androidCoreDomainConfig
            b_2.m(androidCoreDomainConfig, "Cannot return null from a non-@Nullable @Provides method")
            return androidCoreDomainConfig
        }
    }
}
