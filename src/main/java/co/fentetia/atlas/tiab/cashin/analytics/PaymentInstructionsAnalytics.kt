package co.fentetia.atlas.tiab.cashin.analytics

import co.fentetia.cashin.analytics.CopiedDetail

public interface PaymentInstructionsAnalytics {
    public fun onInstructionsShown()

    public fun onRedirect(channel: String)

    public fun onInstructionsCopied(channel: String)

    public fun onInstructionsDismissed()

    public fun onPaymentCompleted()

    public fun logCopiedDetail(selectedChannel: String, type: CopiedDetail)

    public fun logPaymentUrlRequested(selectedChannel: String, channelCategory: String)

    /**
     * Unlike the Impl's paymentInstructionsViewed, redirectUrl is non-null here, and app, deeplink
     * and flow details are passed in.
     */
    public fun logPaymentInstructionsViewed(
        selectedChannel: String,
        channelCategory: String,
        redirectUrl: String,
        hasAppAvailable: Boolean,
        deeplinkUrl: String,
        isNewFlow: Boolean,
    )

    /**
     * Rails is a parameter here, while the Impl hardcodes it.
     */
    public fun logPaymentUrlFailed(
        selectedChannel: String,
        channelCategory: String,
        rails: String,
        isNewFlow: Boolean,
    )
}
