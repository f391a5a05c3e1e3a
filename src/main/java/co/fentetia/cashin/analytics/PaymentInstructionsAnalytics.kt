package co.fentetia.cashin.analytics

/**
 * Declares no events or methods for payment instructions.
 */
interface PaymentInstructionsAnalytics {
}
