/*
 * Builds the analytics object, registering both event names that the view model later tracks.
 * Those strings must match the ones in DeepLinkWelcomeDialogViewModelImpl exactly.
 */
package co.fentetia.atlas.deeplink.analytics

import ns.d_2

class DeepLinkAmplitudeAnalyticsImpl_Factory : d_2<DeepLinkAmplitudeAnalyticsImpl> {
    /**
     * Each call returns a new instance; only the factory itself is shared.
     */
    override fun get(): DeepLinkAmplitudeAnalyticsImpl {
        return DeepLinkAmplitudeAnalyticsImpl({
            addEvent(name = "deep_link_welcome_dialog_viewed", null)
            addEvent(name = "deep_link_welcome_dialog_request_loan_clicked", null)
        })
    }

    /**
     * A Kotlin object is created on first access, so the shared factory exists only once something
     * asks for it.
     */
    private object InstanceHolder {
        @JvmStatic
        val instance = DeepLinkAmplitudeAnalyticsImpl_Factory()
    }

    companion object {
        fun get(): DeepLinkAmplitudeAnalyticsImpl_Factory = DeepLinkAmplitudeAnalyticsImpl_Factory.InstanceHolder.instance
    }
}
