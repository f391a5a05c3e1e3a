/*
 * Provides LpsInterestsAndFeesUiConfig as a Dagger Factory. get() reads LpsUiConfig from
 * lpsPresentationConfig and passes it to provideInterestsAndFeesUiConfig, which returns the
 * interestsAndFeesUiConfig field.
 */
package co.fentetia.atlas.lps.presentation.config.di

import co.fentetia.atlas.lps.presentation.config.LpsInterestsAndFeesUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import dagger.internal.Factory
import ns.i_2

public class LpsUiConfigModule_ProvideInterestsAndFeesUiConfigFactory(private val lpsPresentationConfig: i_2<LpsUiConfig>) :
    Factory<LpsInterestsAndFeesUiConfig> {
    public override fun `get`(): LpsInterestsAndFeesUiConfig =
        Companion.provideInterestsAndFeesUiConfig(lpsPresentationConfig.get())

    public companion object {
        @JvmStatic
        public fun create(lpsPresentationConfig: GlobalConfigModule_ProvideLpsUiConfigFactory):
                LpsUiConfigModule_ProvideInterestsAndFeesUiConfigFactory =
            LpsUiConfigModule_ProvideInterestsAndFeesUiConfigFactory(lpsPresentationConfig)

        // Uses requireNotNull, not Preconditions.checkNotNull, so a null interestsAndFeesUiConfig
        // throws IllegalArgumentException with the standard library's default message instead of
        // NullPointerException.
        @JvmStatic
        public fun provideInterestsAndFeesUiConfig(config: LpsUiConfig):
                LpsInterestsAndFeesUiConfig = requireNotNull(config.interestsAndFeesUiConfig)
    }
}
