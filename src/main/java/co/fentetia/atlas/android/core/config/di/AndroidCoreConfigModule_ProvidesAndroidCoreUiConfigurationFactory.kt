/*
 * Supplies the AndroidCoreUiConfig by asking the AndroidCoreConfig provider on each get() and
 * returning its androidCoreUiConfig field through providesAndroidCoreUiConfiguration. Unlike in
 * the domain config factory, the value is returned without a b_2.m call.
 */
package co.fentetia.atlas.android.core.config.di

import co.fentetia.atlas.android.core.config.AndroidCoreConfig
import co.fentetia.atlas.android.core.config.AndroidCoreUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvidesAndroidCoreConfigFactory
import ns.d_2
import ns.i_2

class AndroidCoreConfigModule_ProvidesAndroidCoreUiConfigurationFactory(
    module: AndroidCoreConfigModule,
    androidCoreConfigProvider: i_2<AndroidCoreConfig>,
) : d_2<AndroidCoreUiConfig> {
    private val androidCoreConfigProvider: i_2<AndroidCoreConfig>

    init {
        this.androidCoreConfigProvider = androidCoreConfigProvider
    }

    override fun `get`(): AndroidCoreUiConfig {
        return Companion.providesAndroidCoreUiConfiguration(androidCoreConfigProvider.get())
    }

    companion object {
        /**
         * Takes the concrete global config factory and passes it where the constructor expects
         * i_2<AndroidCoreConfig>, so that factory must be usable as one.
         */
        fun create(
            module: AndroidCoreConfigModule,
            androidCoreConfig: GlobalConfigModule_ProvidesAndroidCoreConfigFactory,
        ): AndroidCoreConfigModule_ProvidesAndroidCoreUiConfigurationFactory =
            AndroidCoreConfigModule_ProvidesAndroidCoreUiConfigurationFactory(module, androidCoreConfig)

        fun providesAndroidCoreUiConfiguration(androidCoreConfig: AndroidCoreConfig): AndroidCoreUiConfig {
            return androidCoreConfig.androidCoreUiConfig
        }
    }
}
