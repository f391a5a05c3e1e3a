package co.fentetia.common.rebrand.dagger

import co.fentetia.common.rebrand.style.StylesConfig
import dagger.Module
import dagger.Provides
import mx.com.tala.R

/**
 * Provides the app-wide [StylesConfig]: the rebrand theme for screens and for their dialogs.
 */
@Module
abstract class StylesConfigInitializerModule {
    companion object {
        @JvmStatic
        @Provides
        fun provideStylesConfig(): StylesConfig =
            StylesConfig(R.style.Common_RebrandTheme_Base, R.style.Common_RebrandTheme_Dialog)
    }
}
