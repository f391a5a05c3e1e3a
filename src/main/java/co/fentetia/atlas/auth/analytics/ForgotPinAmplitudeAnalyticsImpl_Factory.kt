/*
 * Creates ForgotPinAmplitudeAnalyticsImpl objects. create stores the i_2 for the user-property
 * setter. Each get() calls get() on it and pairs the result with a newly built
 * AnalyticsErrorMapper before calling newInstance. Because the mapper is built here rather than
 * taken in, create needs only the setter's i_2.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeUserPropertySetter
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import ns.d_2
import ns.i_2

class ForgotPinAmplitudeAnalyticsImpl_Factory(
    private val amplitudeUserPropertySetterProvider: i_2<AmplitudeUserPropertySetter>,
) : d_2<ForgotPinAmplitudeAnalyticsImpl> {
    override fun get(): ForgotPinAmplitudeAnalyticsImpl {
        return newInstance(AnalyticsErrorMapper(), amplitudeUserPropertySetterProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            amplitudeUserPropertySetter: i_2<AmplitudeUserPropertySetter>,
        ): ForgotPinAmplitudeAnalyticsImpl_Factory {
            return ForgotPinAmplitudeAnalyticsImpl_Factory(amplitudeUserPropertySetter)
        }

        @JvmStatic
        fun newInstance(
            errorMapper: AnalyticsErrorMapper,
            userPropertySetter: AmplitudeUserPropertySetter,
        ): ForgotPinAmplitudeAnalyticsImpl {
            return ForgotPinAmplitudeAnalyticsImpl(errorMapper, userPropertySetter)
        }
    }
}
