/*
 * Creates LoginAmplitudeAnalyticsImpl from three i_2 fields, whose get() yields the config, the
 * SIM phone number provider and the user property setter, plus an error mapper made on the spot.
 * get() reads each field and passes the results to newInstance, which maps them onto the
 * constructor's parameters. create only wraps the three fields.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeUserPropertySetter
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.config.AnalyticsConfig
import co.fentetia.common.permissions.sim.SimPhoneNumberProvider
import ns.d_2
import ns.i_2

class LoginAmplitudeAnalyticsImpl_Factory(
    @JvmField val analyticsConfigProvider: i_2<AnalyticsConfig>,
    @JvmField val simPhoneNumberProvider: i_2<SimPhoneNumberProvider>,
    @JvmField val amplitudeUserPropertySetterProvider: i_2<AmplitudeUserPropertySetter>
) : d_2<LoginAmplitudeAnalyticsImpl> {
    /**
     * Each call reads all three fields again and makes a fresh AnalyticsErrorMapper, so no mapper
     * is shared between instances.
     */
    override fun get(): LoginAmplitudeAnalyticsImpl =
        newInstance(
            analyticsConfig = analyticsConfigProvider.get(),
            simPhoneNumberProvider = simPhoneNumberProvider.get(),
            analyticsErrorMapper = AnalyticsErrorMapper(),
            amplitudeUserPropertySetter = amplitudeUserPropertySetterProvider.get()
        )

    companion object {
        // Arguments keep the constructor's order.
        @JvmStatic
        fun create(
            analyticsConfig: i_2<AnalyticsConfig>,
            simPhoneNumberProvider: i_2<SimPhoneNumberProvider>,
            amplitudeUserPropertySetter: i_2<AmplitudeUserPropertySetter>
        ): LoginAmplitudeAnalyticsImpl_Factory =
            LoginAmplitudeAnalyticsImpl_Factory(
                analyticsConfig,
                simPhoneNumberProvider,
                amplitudeUserPropertySetter
            )

        // The parameter names differ from the constructor's: analyticsConfig becomes config,
        // analyticsErrorMapper becomes errorMapper and amplitudeUserPropertySetter becomes
        // userPropertySetter.
        @JvmStatic
        fun newInstance(
            analyticsConfig: AnalyticsConfig,
            simPhoneNumberProvider: SimPhoneNumberProvider,
            analyticsErrorMapper: AnalyticsErrorMapper,
            amplitudeUserPropertySetter: AmplitudeUserPropertySetter
        ): LoginAmplitudeAnalyticsImpl =
            LoginAmplitudeAnalyticsImpl(
                config = analyticsConfig,
                simPhoneNumberProvider = simPhoneNumberProvider,
                errorMapper = analyticsErrorMapper,
                userPropertySetter = amplitudeUserPropertySetter
            )
    }
}
