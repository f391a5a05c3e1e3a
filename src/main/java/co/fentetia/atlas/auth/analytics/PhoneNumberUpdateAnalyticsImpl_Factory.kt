/*
 * Creates PhoneNumberUpdateAnalyticsImpl from the BrazeUserTracker read from an i_2 field on each
 * get(), keeping the default build block; create wraps that field.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import ns.d_2
import ns.i_2

class PhoneNumberUpdateAnalyticsImpl_Factory(
    @JvmField val brazeUserTrackerProvider: i_2<BrazeUserTracker>
) : d_2<PhoneNumberUpdateAnalyticsImpl> {
    override fun get(): PhoneNumberUpdateAnalyticsImpl = PhoneNumberUpdateAnalyticsImpl(brazeUserTrackerProvider.get())

    companion object {
        @JvmStatic
        fun create(brazeUserTracker: i_2<BrazeUserTracker>): PhoneNumberUpdateAnalyticsImpl_Factory =
            PhoneNumberUpdateAnalyticsImpl_Factory(brazeUserTracker)
    }
}
