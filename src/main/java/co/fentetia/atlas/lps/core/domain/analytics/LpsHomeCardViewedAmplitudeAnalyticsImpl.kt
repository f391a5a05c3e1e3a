/*
 * Records a "home_card_viewed" event when a home screen card is viewed, on top of the Analytics
 * base, whose constructor block lists the event and its property names. trackCardViewed sets
 * section, card type, product type and loan state unconditionally, then adds each loan detail only
 * when it is non-null, and only then calls track. Every value goes through putProperty, which sets
 * it on the same event name, so all properties must be set before track runs.
 */
package co.fentetia.atlas.lps.core.domain.analytics

import co.fentetia.analytics.Analytics
import co.fentetia.atlas.lps.core.domain.model.LpsHomeAnalyticsData
import co.fentetia.common.core.domain.models.toAmplitudeFormat
import co.fentetia.utilities.formatDate
import com.squareup.anvil.annotations.ContributesBinding
import di.ActivityScope
import javax.inject.Inject

@ContributesBinding(boundType = LpsHomeCardViewedAnalytics::class, scope = ActivityScope::class)
class LpsHomeCardViewedAmplitudeAnalyticsImpl @Inject constructor() :
    LpsHomeCardViewedAnalytics,
    Analytics ({
        event("home_card_viewed") {
            property("home_section")
            property("card_type")
            property("product_type")
            property("loan_state")
            property("loan_application_id")
            property("outstanding_balance")
            property("target_due_date")
            property("days_past_target_due_date")
            property("late_fee")
        }
    }) {

    override fun trackCardViewed(
        section: String,
        cardType: String,
        analyticsData: LpsHomeAnalyticsData,
    ) {
        with(analyticsData) {
            putProperty("home_section", section)
            putProperty("card_type", cardType)
            putProperty("product_type", productType)
            putProperty("loan_state", loanState)

            addLoanDetails(analyticsData)
        }
        // Called last so the event carries every property set above.
        track("home_card_viewed")
    }

    // A null field is skipped and its property is not set; the amounts go through
    // toAmplitudeFormat and the due date through formatDate, while the id becomes a string.
    private fun addLoanDetails(analyticsData: LpsHomeAnalyticsData) =
        with(analyticsData) {
            loanApplicationId?.also { putProperty("loan_application_id", it.toString()) }
            outstandingBalance?.also { putProperty("outstanding_balance", it.toAmplitudeFormat()) }
            dueDate?.also { putProperty("target_due_date", it.formatDate()) }
            daysPastDueDate?.also { putProperty("days_past_target_due_date", it) }
            lateFee?.let { putProperty("late_fee", it.toAmplitudeFormat()) }
        }

    private fun putProperty(propertyName: String, value: Any) {
        setEventProperty("home_card_viewed", propertyName, value)
    }
}
