/*
 * Supplies AmountSelectionUiConfig to Dagger by reading it from an LpsUiConfig. Each get() call
 * fetches the LpsUiConfig from the injected field and passes it to the static provide method. That
 * method returns amountSelectionUiConfig, or throws NullPointerException with the given message
 * when it is null. Nothing is cached, so every call reads the config again.
 */
package co.fentetia.atlas.lps.presentation.config.di

import co.fentetia.atlas.lps.presentation.config.AmountSelectionUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

public class LpsUiConfigModule_ProvideAmountSelectionUiConfigFactory(private val lpsPresentationConfig: i_2<LpsUiConfig>) :
    Factory<AmountSelectionUiConfig> {
    public override fun `get`(): AmountSelectionUiConfig =
        Companion.provideAmountSelectionUiConfig(lpsPresentationConfig.get())

    public companion object {
        @JvmStatic
        public fun create(lpsPresentationConfig: GlobalConfigModule_ProvideLpsUiConfigFactory): LpsUiConfigModule_ProvideAmountSelectionUiConfigFactory =
            LpsUiConfigModule_ProvideAmountSelectionUiConfigFactory(lpsPresentationConfig)

        // Static so it can be called without a factory instance. A null field therefore fails
        // here, where the value is provided, and not later inside whatever uses it.
        @JvmStatic
        public fun provideAmountSelectionUiConfig(config: LpsUiConfig): AmountSelectionUiConfig =
            Preconditions.checkNotNull(
                config.amountSelectionUiConfig,
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
