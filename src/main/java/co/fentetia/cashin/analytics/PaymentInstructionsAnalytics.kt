package co.fentetia.cashin.analytics

import co.fentetia.cashin.domain.model.PaymentInstructions

/**
 * The payment-instruction events that the instruction screens log.
 */
interface PaymentInstructionsAnalytics {
    fun logPaymentMarkedComplete(paymentInstructions: PaymentInstructions)

    fun logPaymentInstructionsViewed(paymentInstructions: PaymentInstructions)

    fun logDetailCopied(channelName: String, copiedDetail: CopiedDetail)

    /** The QR instructions' own events, through the Amplitude analytics that the implementation is. */
    fun setEventProperty(event: String, property: String, value: Any?)

    fun trackEvent(name: String)
}
