/*
 * Provides DeclineDialogUiConfig as a Dagger Factory. Every get() call reads LpsUiConfig from
 * lpsPresentationConfig and passes it to the static provideDeclineDialogUiConfig. That method
 * returns the declineDialogUiConfig field, or throws NullPointerException with the message shown
 * when the field is null. No value is kept between calls.
 */
package co.fentetia.atlas.lps.presentation.config.di

import co.fentetia.atlas.lps.presentation.config.DeclineDialogUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

public class LpsUiConfigModule_ProvideDeclineDialogUiConfigFactory(private val lpsPresentationConfig: i_2<LpsUiConfig>) :
    Factory<DeclineDialogUiConfig> {
    public override fun `get`(): DeclineDialogUiConfig =
        Companion.provideDeclineDialogUiConfig(lpsPresentationConfig.get())

    public companion object {
        @JvmStatic
        public fun create(lpsPresentationConfig: GlobalConfigModule_ProvideLpsUiConfigFactory): LpsUiConfigModule_ProvideDeclineDialogUiConfigFactory =
            LpsUiConfigModule_ProvideDeclineDialogUiConfigFactory(lpsPresentationConfig)

        @JvmStatic
        public fun provideDeclineDialogUiConfig(config: LpsUiConfig): DeclineDialogUiConfig =
            Preconditions.checkNotNull(
                config.declineDialogUiConfig,
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
