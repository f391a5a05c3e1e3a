/*
 * Creates LoginBrazeAnalyticsImpl from the BrazeUserTracker read out of an i_2 field on each
 * get(), leaving the build block at its default; create wraps that field.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import ns.d_2
import ns.i_2

class LoginBrazeAnalyticsImpl_Factory(@JvmField val brazeUserTrackerProvider: i_2<BrazeUserTracker>) :
    d_2<LoginBrazeAnalyticsImpl> {
    override fun get(): LoginBrazeAnalyticsImpl = LoginBrazeAnalyticsImpl(brazeUserTrackerProvider.get())

    companion object {
        @JvmStatic
        fun create(brazeUserTracker: i_2<BrazeUserTracker>): LoginBrazeAnalyticsImpl_Factory =
            LoginBrazeAnalyticsImpl_Factory(brazeUserTracker)
    }
}
