/*
 * Defines call-to-action tracking for payment plan details, where each CTA object carries its
 * reported label.
 */
package co.fentetia.payment.plans.impl.analytics

interface PaymentPlanDetailsAnalytics {
    fun trackCta(cta: Cta)

    sealed class Cta(val label: String) {
        data object Pay: Cta(label = "Pay")

        data object Contact: Cta(label = "Contact us")

        data object Exit: Cta(label = "Exit")
    }
}
