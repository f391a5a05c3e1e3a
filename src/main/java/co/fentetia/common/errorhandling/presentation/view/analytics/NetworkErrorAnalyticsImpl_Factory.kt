/*
 * Builds NetworkErrorAnalyticsImpl for Dagger: create stores the Braze factory, and get pairs a
 * new NetworkErrorAmplitudeAnalytics with whatever that factory returns, so each get call yields a
 * new instance.
 */
package co.fentetia.common.errorhandling.presentation.view.analytics

import dagger.internal.Factory

class NetworkErrorAnalyticsImpl_Factory(
    private val brazeAnalyticsProvider: NetworkErrorBrazeAnalytics_Factory,
) : Factory<NetworkErrorAnalyticsImpl> {
    /**
     * The Amplitude part comes from its factory's static newInstance, not a provider, so it is
     * never reused across get calls.
     */
    override fun get(): NetworkErrorAnalyticsImpl =
        newInstance(
            NetworkErrorAmplitudeAnalytics_Factory.Companion.newInstance(),
            brazeAnalyticsProvider.get()
        )

    companion object {
        @JvmStatic
        fun create(brazeAnalyticsProvider: NetworkErrorBrazeAnalytics_Factory):
            NetworkErrorAnalyticsImpl_Factory =
            NetworkErrorAnalyticsImpl_Factory(brazeAnalyticsProvider)

        @JvmStatic
        fun newInstance(amplitudeAnalytics: NetworkErrorAmplitudeAnalytics,
            brazeAnalytics: NetworkErrorBrazeAnalytics): NetworkErrorAnalyticsImpl =
            NetworkErrorAnalyticsImpl(amplitudeAnalytics, brazeAnalytics)
    }
}
