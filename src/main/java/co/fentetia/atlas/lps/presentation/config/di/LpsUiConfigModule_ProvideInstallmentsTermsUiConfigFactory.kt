/*
 * Provides InstallmentsTermsUiConfig as a Dagger Factory. get() fetches LpsUiConfig from
 * lpsPresentationConfig on each call and passes it to provideInstallmentsTermsUiConfig. That
 * method returns installmentsTermsUiConfig, or throws NullPointerException with the message shown
 * when the field is null. The static method can also be called directly with any LpsUiConfig.
 */
package co.fentetia.atlas.lps.presentation.config.di

import co.fentetia.atlas.lps.presentation.config.InstallmentsTermsUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

public class LpsUiConfigModule_ProvideInstallmentsTermsUiConfigFactory(private val lpsPresentationConfig: i_2<LpsUiConfig>) :
    Factory<InstallmentsTermsUiConfig> {
    public override fun `get`(): InstallmentsTermsUiConfig =
        Companion.provideInstallmentsTermsUiConfig(lpsPresentationConfig.get())

    public companion object {
        @JvmStatic
        public fun create(lpsPresentationConfig: GlobalConfigModule_ProvideLpsUiConfigFactory): LpsUiConfigModule_ProvideInstallmentsTermsUiConfigFactory =
            LpsUiConfigModule_ProvideInstallmentsTermsUiConfigFactory(lpsPresentationConfig)

        @JvmStatic
        public fun provideInstallmentsTermsUiConfig(config: LpsUiConfig): InstallmentsTermsUiConfig =
            Preconditions.checkNotNull(
                config.installmentsTermsUiConfig,
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
