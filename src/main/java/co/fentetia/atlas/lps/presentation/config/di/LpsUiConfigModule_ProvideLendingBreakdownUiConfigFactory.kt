/*
 * Provides LendingBreakdownUiConfig, a type from the lending draw screens package, as a Dagger
 * Factory. get() takes the current LpsUiConfig from the config field and passes it to
 * provideLendingBreakdownUiConfig. That method returns lendingBreakdownUiConfig, or throws
 * NullPointerException with the message shown when that field is null. No result is stored between
 * calls.
 */
package co.fentetia.atlas.lps.presentation.config.di

import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.lending.screens.draw.config.LendingBreakdownUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

public class LpsUiConfigModule_ProvideLendingBreakdownUiConfigFactory(private val config: i_2<LpsUiConfig>) :
    Factory<LendingBreakdownUiConfig> {
    public override fun `get`(): LendingBreakdownUiConfig =
        Companion.provideLendingBreakdownUiConfig(config.get())

    public companion object {
        @JvmStatic
        public fun create(config: GlobalConfigModule_ProvideLpsUiConfigFactory):
                LpsUiConfigModule_ProvideLendingBreakdownUiConfigFactory =
            LpsUiConfigModule_ProvideLendingBreakdownUiConfigFactory(config)

        @JvmStatic
        public fun provideLendingBreakdownUiConfig(config: LpsUiConfig): LendingBreakdownUiConfig =
            Preconditions.checkNotNull(
                config.lendingBreakdownUiConfig,
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
