/*
 * Builds OtpAmplitudeAnalyticsImpl. create stores the two providers. get() then reads a property
 * setter and a config from them and passes both, along with an error mapper, to newInstance, which
 * calls the constructor.
 */
package co.fentetia.atlas.otp.analytics

import co.fentetia.analytics.amplitude.AmplitudeUserPropertySetter
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.config.AnalyticsConfig

import ns.d_2
import ns.i_2

internal class OtpAmplitudeAnalyticsImpl_Factory(
    val amplitudeUserPropertySetterProvider: i_2<AmplitudeUserPropertySetter>,
    val configProvider: i_2<AnalyticsConfig>,
) : d_2<OtpAmplitudeAnalyticsImpl> {

    override fun get(): OtpAmplitudeAnalyticsImpl {
        // A new AnalyticsErrorMapper is constructed on every call rather than taken from a
        // provider, so each instance gets its own mapper.
        return newInstance(AnalyticsErrorMapper(), amplitudeUserPropertySetterProvider.get(), configProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            amplitudeUserPropertySetter: i_2<AmplitudeUserPropertySetter>,
            config: i_2<AnalyticsConfig>,
        ): OtpAmplitudeAnalyticsImpl_Factory {
            // Only wraps the providers, and nothing is read from them until get() runs.
            return OtpAmplitudeAnalyticsImpl_Factory(amplitudeUserPropertySetter, config)
        }

        fun newInstance(
            mapper: AnalyticsErrorMapper,
            amplitudeUserPropertySetter: AmplitudeUserPropertySetter,
            config: AnalyticsConfig,
        ): OtpAmplitudeAnalyticsImpl {
            return OtpAmplitudeAnalyticsImpl(mapper, amplitudeUserPropertySetter, config)
        }
    }
}
