/*
 * Provides LendingPaymentDateUiConfig, a type from the lending config package, as a Dagger
 * Factory. Each get() reads LpsUiConfig from the config field and passes it to
 * provideLendingPaymentDateUiConfig. That method returns lendingPaymentDateUiConfig, or throws
 * NullPointerException with the message shown when it is null. The static method works the same
 * when called directly.
 */
package co.fentetia.atlas.lps.presentation.config.di

import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.lending.config.LendingPaymentDateUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

public class LpsUiConfigModule_ProvideLendingPaymentDateUiConfigFactory(private val config: i_2<LpsUiConfig>) :
    Factory<LendingPaymentDateUiConfig> {
    public override fun `get`(): LendingPaymentDateUiConfig =
        Companion.provideLendingPaymentDateUiConfig(config.get())

    public companion object {
        @JvmStatic
        public fun create(config: GlobalConfigModule_ProvideLpsUiConfigFactory):
                LpsUiConfigModule_ProvideLendingPaymentDateUiConfigFactory =
            LpsUiConfigModule_ProvideLendingPaymentDateUiConfigFactory(config)

        @JvmStatic
        public fun provideLendingPaymentDateUiConfig(config: LpsUiConfig): LendingPaymentDateUiConfig =
            Preconditions.checkNotNull(
                config.lendingPaymentDateUiConfig,
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
