/*
 * Builds OtpBrazeAnalyticsImpl from a BrazeUserTracker provider. create wraps the tracker factory,
 * and get() reads a tracker and passes it to newInstance.
 */
package co.fentetia.atlas.otp.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory

import ns.d_2
import ns.i_2

internal class OtpBrazeAnalyticsImpl_Factory(
    val brazeUserTrackerProvider: i_2<BrazeUserTracker>,
) : d_2<OtpBrazeAnalyticsImpl> {

    override fun get(): OtpBrazeAnalyticsImpl {
        return newInstance(brazeUserTrackerProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            brazeUserTracker: AppInitializerModule_ProvideBrazeUserTrackerFactory,
        ): OtpBrazeAnalyticsImpl_Factory {
            return OtpBrazeAnalyticsImpl_Factory(brazeUserTracker)
        }

        /**
         * Calls the single-argument injected constructor, so each instance gets the fixed Click:
         * OTP Resend event.
         */
        fun newInstance(brazeUserTracker: BrazeUserTracker): OtpBrazeAnalyticsImpl {
            return OtpBrazeAnalyticsImpl(brazeUserTracker)
        }
    }
}
