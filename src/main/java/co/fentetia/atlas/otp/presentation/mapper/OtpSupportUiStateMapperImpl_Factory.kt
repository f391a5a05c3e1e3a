/*
 * Factory that builds OtpSupportUiStateMapperImpl. Each get reads configProvider once and hands
 * the value to newInstance, which calls the constructor directly, so every get yields a new
 * mapper.
 */
package co.fentetia.atlas.otp.presentation.mapper

import co.fentetia.atlas.otp.config.di.OtpConfigModule_ProvidesOtpUiConfigFactory
import co.fentetia.atlas.otp.presentation.config.OtpUiConfig
import ns.d_2
import ns.i_2

internal class OtpSupportUiStateMapperImpl_Factory(
    private val configProvider: i_2<OtpUiConfig>
) : d_2<OtpSupportUiStateMapperImpl> {

    override fun get(): OtpSupportUiStateMapperImpl = newInstance(configProvider.get())

    companion object {
        @JvmStatic
        fun create(config: OtpConfigModule_ProvidesOtpUiConfigFactory): OtpSupportUiStateMapperImpl_Factory =
            OtpSupportUiStateMapperImpl_Factory(config)

        @JvmStatic
        fun newInstance(config: OtpUiConfig): OtpSupportUiStateMapperImpl = OtpSupportUiStateMapperImpl(config)
    }
}
