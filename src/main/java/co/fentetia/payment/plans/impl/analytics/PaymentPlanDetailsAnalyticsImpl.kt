/*
 * Implements CTA tracking on an Amplitude schema that declares two events; each click sets the
 * label property and then sends the event.
 */
package co.fentetia.payment.plans.impl.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the PaymentPlanDetailsAnalytics implementation within ActivityScope.
 */
@ContributesBinding(boundType = PaymentPlanDetailsAnalytics::class, scope = ActivityScope::class)
class PaymentPlanDetailsAnalyticsImpl(
    private val sessionController: UxCamSessionController,
) : AmplitudeAnalytics(analytics = {
    event("payment_plan_details_viewed") {
        property("entry_channel", values = listOf("Home screen"))
        property("outstanding_balance")
        property("days_past_target_due")
    }
    event("payment_plan_cta_clicked") {
        // These listed values match the three Cta labels.
        property("cta_clicked", values = listOf("Pay", "Exit", "Contact us"))
    }
}), PaymentPlanDetailsAnalytics {
    
    override fun trackCta(cta: PaymentPlanDetailsAnalytics.Cta) {
        // Stores the clicked label on the event before trackEvent sends it.
        setEventProperty(event = "payment_plan_cta_clicked", property = "cta_clicked", value = cta.label)
        trackEvent("payment_plan_cta_clicked")
    }
}
