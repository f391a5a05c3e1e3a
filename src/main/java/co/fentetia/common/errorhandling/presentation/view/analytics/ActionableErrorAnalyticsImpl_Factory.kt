/*
 * Builds ActionableErrorAnalyticsImpl for Dagger: create wraps the Braze factory, and each get
 * call makes a new instance from a fresh OopsErrorAmplitudeAnalytics plus whatever that factory
 * returns.
 */
package co.fentetia.common.errorhandling.presentation.view.analytics

import dagger.internal.Factory

class ActionableErrorAnalyticsImpl_Factory(
    private val brazeAnalyticsProvider: OopsErrorBrazeAnalytics_Factory,
) : Factory<ActionableErrorAnalyticsImpl> {
    /**
     * The Amplitude part is constructed directly, not taken from a provider, so two get calls
     * never share one.
     */
    override fun get(): ActionableErrorAnalyticsImpl =
        newInstance(OopsErrorAmplitudeAnalytics(), brazeAnalyticsProvider.get())

    companion object {
        @JvmStatic
        fun create(brazeAnalyticsProvider: OopsErrorBrazeAnalytics_Factory):
            ActionableErrorAnalyticsImpl_Factory =
            ActionableErrorAnalyticsImpl_Factory(brazeAnalyticsProvider)

        @JvmStatic
        fun newInstance(amplitudeAnalytics: OopsErrorAmplitudeAnalytics,
            brazeAnalytics: OopsErrorBrazeAnalytics): ActionableErrorAnalyticsImpl =
            ActionableErrorAnalyticsImpl(amplitudeAnalytics, brazeAnalytics)
    }
}
