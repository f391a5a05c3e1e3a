/*
 * Creates ConfirmPinAmplitudeAnalyticsImpl objects. create wraps the i_2 held for the
 * user-property setter into a factory. Each get() then calls get() on that i_2, builds a new
 * AnalyticsErrorMapper, and hands both to newInstance. newInstance is the single place that calls
 * the constructor, so a change to its parameters needs updating only there and in get().
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeUserPropertySetter
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import ns.d_2
import ns.i_2

class ConfirmPinAmplitudeAnalyticsImpl_Factory(
    private val amplitudeUserPropertySetterProvider: i_2<AmplitudeUserPropertySetter>,
) : d_2<ConfirmPinAmplitudeAnalyticsImpl> {
    override fun get(): ConfirmPinAmplitudeAnalyticsImpl {
        return newInstance(AnalyticsErrorMapper(), amplitudeUserPropertySetterProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            amplitudeUserPropertySetter: i_2<AmplitudeUserPropertySetter>,
        ): ConfirmPinAmplitudeAnalyticsImpl_Factory {
            return ConfirmPinAmplitudeAnalyticsImpl_Factory(amplitudeUserPropertySetter)
        }

        @JvmStatic
        fun newInstance(
            errorMapper: AnalyticsErrorMapper,
            amplitudeUserPropertySetter: AmplitudeUserPropertySetter,
        ): ConfirmPinAmplitudeAnalyticsImpl {
            return ConfirmPinAmplitudeAnalyticsImpl(errorMapper, amplitudeUserPropertySetter)
        }
    }
}
