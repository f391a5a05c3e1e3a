/*
 * Provides LpsLateFeeUiConfig as a Dagger Factory. get() takes LpsUiConfig from the field named
 * config and passes it to provideLateFeeUiConfig. That method returns lateFeeUiConfig, or throws
 * NullPointerException with the message shown when it is null. Each call reads the field again.
 */
package co.fentetia.atlas.lps.presentation.config.di

import co.fentetia.atlas.lps.presentation.config.LpsLateFeeUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

public class LpsUiConfigModule_ProvideLateFeeUiConfigFactory(private val config: i_2<LpsUiConfig>) :
    Factory<LpsLateFeeUiConfig> {
    public override fun `get`(): LpsLateFeeUiConfig =
        Companion.provideLateFeeUiConfig(config.get())

    public companion object {
        @JvmStatic
        public fun create(config: GlobalConfigModule_ProvideLpsUiConfigFactory): LpsUiConfigModule_ProvideLateFeeUiConfigFactory =
            LpsUiConfigModule_ProvideLateFeeUiConfigFactory(config)

        @JvmStatic
        public fun provideLateFeeUiConfig(config: LpsUiConfig): LpsLateFeeUiConfig =
            Preconditions.checkNotNull(
                config.lateFeeUiConfig,
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
