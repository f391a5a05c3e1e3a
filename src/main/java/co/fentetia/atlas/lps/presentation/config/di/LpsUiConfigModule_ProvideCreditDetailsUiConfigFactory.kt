/*
 * Provides CreditDetailsUiConfig as a Dagger Factory. get() reads the LpsUiConfig through
 * lpsPresentationConfig and hands it to provideCreditDetailsUiConfig, which returns
 * creditDetailsUiConfig. A null field throws NullPointerException with the message shown and is
 * never passed on. create wraps the global LpsUiConfig factory so it can serve as this factory's
 * source.
 */
package co.fentetia.atlas.lps.presentation.config.di

import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

public class LpsUiConfigModule_ProvideCreditDetailsUiConfigFactory(private val lpsPresentationConfig: i_2<LpsUiConfig>) :
    Factory<CreditDetailsUiConfig> {
    public override fun `get`(): CreditDetailsUiConfig =
        Companion.provideCreditDetailsUiConfig(lpsPresentationConfig.get())

    public companion object {
        @JvmStatic
        public fun create(lpsPresentationConfig: GlobalConfigModule_ProvideLpsUiConfigFactory):
                LpsUiConfigModule_ProvideCreditDetailsUiConfigFactory =
            LpsUiConfigModule_ProvideCreditDetailsUiConfigFactory(lpsPresentationConfig)

        @JvmStatic
        public fun provideCreditDetailsUiConfig(config: LpsUiConfig): CreditDetailsUiConfig =
            Preconditions.checkNotNull(
                config.creditDetailsUiConfig,
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
