/*
 * Creates NewDeviceAmplitudeAnalyticsImpl from a SimPhoneNumberProvidersImpl_Factory, taking a new
 * provider from that factory's get() on every call; create only wraps the factory.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import ns.d_2

/**
 * Holds the factory itself rather than an i_2 field, unlike the other factories here.
 */
class NewDeviceAmplitudeAnalyticsImpl_Factory(
    @JvmField val simPhoneNumberProvidersImplFactory: SimPhoneNumberProvidersImpl_Factory
) : d_2<NewDeviceAmplitudeAnalyticsImpl> {
    override fun get(): NewDeviceAmplitudeAnalyticsImpl =
        NewDeviceAmplitudeAnalyticsImpl(simPhoneNumberProvidersImplFactory.get())

    companion object {
        @JvmStatic
        fun create(simPhoneNumberProvidersImplFactory: SimPhoneNumberProvidersImpl_Factory): NewDeviceAmplitudeAnalyticsImpl_Factory =
            NewDeviceAmplitudeAnalyticsImpl_Factory(simPhoneNumberProvidersImplFactory)
    }
}
