/*
 * Records the loan terms a user selects: the amount, the duration and the due date. The schema
 * passed to the Analytics base declares one event with three required properties.
 * trackTermsSelected sets each property on that event and then calls track to send it.
 */
package co.fentetia.atlas.lps.presentation.offerselection

import co.fentetia.analytics.Analytics
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.DateFormats
import co.fentetia.utilities.DisplayFormat
import com.squareup.anvil.annotations.ContributesBinding
import di.ActivityScope
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsOfferSelectionAnalytics::class,
)
class LpsOfferSelectionAmplitudeAnalyticsImpl @Inject constructor() : LpsOfferSelectionAnalytics, Analytics(
    eventSchema = {
        event(
            eventName = "loan_offer_terms_selected",
            required = {
                property(key = "loan_amount")
                property(key = "loan_duration")
                property(key = "loan_due_date")
            },
        )
    }
) {
    // Rounds the major-unit amount to the nearest whole number, so an amount of 1499.6 is sent as
    // "1500".
    private fun formatAmount(amount: Money): String = amount.majorUnitAmount.roundToInt().toString()

    private fun formatDate(date: Date): String = DateFormats.format(date, DisplayFormat.SHORT_MONTH_FULL_DAY_FULL_YEAR_DASH)

    override fun trackTermsSelected(amount: Money, duration: Int, dueDate: Date) {
        addProperty(eventName = "loan_offer_terms_selected", key = "loan_amount", value = formatAmount(amount))
        addProperty(eventName = "loan_offer_terms_selected", key = "loan_duration", value = duration)
        addProperty(eventName = "loan_offer_terms_selected", key = "loan_due_date", value = formatDate(dueDate))
        // Track is called last so that all three required properties are already set on the event
        // when it is sent.
        track("loan_offer_terms_selected")
    }
}
