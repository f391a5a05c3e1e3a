/*
 * Supplies the OTP screen's UI settings by asking the global config factory for its value and
 * handing back that object's uiConfig after passing it to b_2.m.
 */
package co.fentetia.atlas.otp.config.di

import co.fentetia.atlas.otp.config.OtpConfig
import co.fentetia.atlas.otp.presentation.config.OtpUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideOtpConfigFactory
import ls.b_2
import ns.d_2

class OtpConfigModule_ProvidesOtpUiConfigFactory(
    module: OtpConfigModule,
    private val otpConfigFactory: GlobalConfigModule_ProvideOtpConfigFactory
) : d_2<OtpUiConfig>  {

    override fun get(): OtpUiConfig {
        // The cast throws ClassCastException if the factory returns anything other than an
        // OtpConfig.
        val uiConfig = (otpConfigFactory.get() as OtpConfig).uiConfig
        b_2.m(
            uiConfig,
            "Cannot return null from a non-@Nullable @Provides method"
        )
        return uiConfig
    }
}
