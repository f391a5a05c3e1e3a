/*
 * Provides the SubtitleConfig nested inside LpsUiConfig's line-details config as a Dagger Factory.
 * get() reads LpsUiConfig from the config field on each call and passes it to
 * provideLineDetailsSubtitleConfig. That method goes down two levels, from lpsLineDetailsUiConfig
 * to subtitleConfig.
 */
package co.fentetia.atlas.lps.presentation.config.di

import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

public class LpsUiConfigModule_ProvideLineDetailsSubtitleConfigFactory(private val config: i_2<LpsUiConfig>) :
    Factory<LpsLineDetailsUiConfig.SubtitleConfig> {
    /**
     * The result is only the nested SubtitleConfig, not the whole LpsLineDetailsUiConfig. Code
     * that needs other parts of the line-details config has to read them from LpsUiConfig itself.
     */
    public override fun `get`(): LpsLineDetailsUiConfig.SubtitleConfig =
        Companion.provideLineDetailsSubtitleConfig(config.get())

    public companion object {
        @JvmStatic
        public fun create(config: GlobalConfigModule_ProvideLpsUiConfigFactory):
                LpsUiConfigModule_ProvideLineDetailsSubtitleConfigFactory =
            LpsUiConfigModule_ProvideLineDetailsSubtitleConfigFactory(config)

        // lpsLineDetailsUiConfig is read directly without a null check. Only a null subtitleConfig
        // throws NullPointerException with this message.
        @JvmStatic
        public fun provideLineDetailsSubtitleConfig(config: LpsUiConfig): LpsLineDetailsUiConfig.SubtitleConfig =
            Preconditions.checkNotNull(
                config.lpsLineDetailsUiConfig.subtitleConfig,
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
