/*
 * Declares a callback contract for payment instructions events: showing, copying and dismissing
 * instructions, redirects, completion, copied details, and payment URL requests or failures.
 */
package co.fentetia.atlas.tiab.cashin.analytics

import co.fentetia.cashin.analytics.CopiedDetail

public interface PaymentInstructionsAnalytics {
    public fun onInstructionsShown()

    public fun onRedirect(channel: String)

    public fun onInstructionsCopied(channel: String)

    public fun onInstructionsDismissed()

    public fun onPaymentCompleted()

    public fun logCopiedDetail(selectedChannel: String, type: CopiedDetail)

    public fun logPaymentUrlRequested(categoryName: String, channelName: String)

    public fun logPaymentInstructionsViewed(
        categoryType: String,
        categoryName: String,
        channelName: String,
        isBarcode: Boolean,
        lifetimeValue: String?,
        isInstructionsSdui: Boolean,
    )

    /**
     * Unlike InAppPaymentAnalyticsImpl.paymentUrlFailed, which fixes rails as a constant, this
     * method takes rails as a parameter along with an isNewFlow flag.
     */
    public fun logPaymentUrlFailed(
        selectedChannel: String,
        channelCategory: String,
        rails: String,
        isNewFlow: Boolean,
    )
}
