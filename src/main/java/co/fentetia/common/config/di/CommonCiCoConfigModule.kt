/*
 * Adds two app-scoped bindings to the app graph. It unwraps the UI config from CommonCiCoConfig,
 * then takes the QR payment instructions config from that UI config.
 */
package co.fentetia.common.config.di

import co.fentetia.cashin.presentation.config.CommonCiCoUiConfig
import co.fentetia.cashin.presentation.config.QrPaymentInstructionsUiConfig
import co.fentetia.common.config.CommonCiCoConfig
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
public abstract class CommonCiCoConfigModule {
    public companion object {
        @Provides
        public fun provideCommonCiCoConfig(
            commonCiCoConfig: CommonCiCoConfig,
        ): CommonCiCoUiConfig = commonCiCoConfig.commonCiCoUiConfig

        /**
         * The cast throws ClassCastException if the current UI config holds a QR instructions
         * variant other than Implemented, so only configs with that variant can satisfy this
         * binding.
         */
        @Provides
        public fun provideQrPaymentInstructionsUiConfig(
            commonCiCoUiConfig: CommonCiCoUiConfig,
        ): QrPaymentInstructionsUiConfig.Implemented {
            return commonCiCoUiConfig.qrPaymentInstructionsUiConfig as QrPaymentInstructionsUiConfig.Implemented
        }
    }
}
