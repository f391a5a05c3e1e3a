/*
 * Maps each dialog action to one named analytics event.
 */
package co.fentetia.atlas.deeplink.welcomedialog

import co.fentetia.atlas.deeplink.analytics.DeepLinkAmplitudeAnalytics
import co.fentetia.atlas.deeplink.analytics.DeepLinkAmplitudeAnalyticsImpl

/**
 * Precondition: the analytics passed in must be a DeepLinkAmplitudeAnalyticsImpl, or each track
 * call throws ClassCastException.
 */
class DeepLinkWelcomeDialogViewModelImpl(
    private val analytics: DeepLinkAmplitudeAnalytics,
) : DeepLinkWelcomeDialogViewModel() {
    override fun trackViewed() {
        (analytics as DeepLinkAmplitudeAnalyticsImpl).trackEvent("deep_link_welcome_dialog_viewed")
    }

    override fun trackLoanRequested() {
        (analytics as DeepLinkAmplitudeAnalyticsImpl).trackEvent("deep_link_welcome_dialog_request_loan_clicked")
    }
}
