/*
 * Builds NewDeviceViewModelImpl instances from an AuthStatesManager, a NewDeviceAmplitudeAnalytics
 * and a PhoneNumberFormatterImpl. create only wraps the three given sources in a factory.
 * newInstance calls the constructor directly with ready values. get joins the two by taking one
 * value from each source and passing them to newInstance.
 */
package co.fentetia.atlas.auth.fragments.pin.newdevice

import co.fentetia.atlas.auth.analytics.NewDeviceAmplitudeAnalytics
import co.fentetia.atlas.auth.analytics.NewDeviceAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import ns.d_2
import ns.i_2

class NewDeviceViewModelImpl_Factory(private val authStatesManagerProvider: i_2<AuthStatesManager>, private val analyticsFactory: NewDeviceAmplitudeAnalyticsImpl_Factory, private val phoneNumberFormatterProvider: i_2<PhoneNumberFormatterImpl>): d_2<NewDeviceViewModelImpl> {
    /**
     * Builds a new view model on every call, calling get() on the three held objects in
     * constructor order; nothing is cached here.
     */
    override fun get(): NewDeviceViewModelImpl = newInstance(
            authStatesManagerProvider.get(), analyticsFactory.get(), phoneNumberFormatterProvider.get())

    companion object {
        fun create(authStatesManagerProvider: i_2<AuthStatesManager>, analyticsFactory: NewDeviceAmplitudeAnalyticsImpl_Factory, phoneNumberFormatterProvider: i_2<PhoneNumberFormatterImpl>): NewDeviceViewModelImpl_Factory = NewDeviceViewModelImpl_Factory(
                authStatesManagerProvider, analyticsFactory, phoneNumberFormatterProvider)

        fun newInstance(authStatesManager: AuthStatesManager, analytics: NewDeviceAmplitudeAnalytics, phoneNumberFormatter: PhoneNumberFormatterImpl): NewDeviceViewModelImpl = NewDeviceViewModelImpl(
                authStatesManager, analytics, phoneNumberFormatter)
    }
}
