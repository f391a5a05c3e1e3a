/*
 * Sends the home screen's card-click event to Amplitude. The constructor registers the event and
 * its allowed properties with the base class. logCardClickedEvent fills in section, card type and
 * CTA fields, adds any loan details held in analyticsData, and then tracks the event. As a
 * singleton, analyticsData is shared, so the value last assigned rides on every later click until
 * it is replaced or nulled.
 */
package co.fentetia.atlas.loans.card.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.events.AmplitudeEvent
import co.fentetia.analytics.amplitude.events.AmplitudeEventBuilder
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.atlas.android.core.analytics.HomeAnalyticsData
import co.fentetia.atlas.android.core.analytics.applyToEvent
import co.fentetia.atlas.loans.card.config.LoanCardsConfig
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Singleton

@ContributesBinding(boundType = HomeCardAnalytics::class, scope = AppScope::class)
@Singleton
class HomeCardAnalyticsImpl @Inject constructor(
    private val loanCardsConfig: LoanCardsConfig
) : AmplitudeAnalyticsV2(
    AmplitudeScreenId.HOME,
    { screenId ->
        amplitudeEventDefinitions(screenId) {
            event(
                "home_card_clicked",
                "home_card_clicked"
            ) {
                addPropertyWithoutValues("home_section")
                addPropertyWithoutValues("product_type")
                addPropertyWithoutValues("card_type")
                addPropertyWithoutValues("card_click_cta_type")
                addPropertyWithoutValues("card_click_cta_text")
                addPropertyWithoutValues("loan_state")
                addPropertyWithoutValues("loan_application_id")
                addPropertyWithoutValues("outstanding_balance")
                addPropertyWithoutValues("target_due_date")
                addPropertyWithoutValues("days_past_target_due_date")
                addPropertyWithoutValues("late_fee")
                addPropertyWithoutValues("loan_installments_count")
                addPropertyWithoutValues("loan_installments_number")

                // Unlike the properties above, start_verification is declared with a fixed set of
                // allowed values, true or false.
                addProperty("start_verification", listOf("true", "false"))
            }
        }
    }

), HomeCardAnalytics {

    // Null means events carry only the four click properties; nothing in this class assigns it.
    internal var analyticsData: HomeAnalyticsData? = null

    // Lazy, so the flag is read once on first use and later config changes are not seen.
    private val showAmountWithDecimals by lazy {
        loanCardsConfig.uiConfig.showAmountWithDecimals
    }

    override fun logCardClickedEvent(
        cardType: String?,
        ctaType: String,
        ctaText: String?
    ) {
        val builder = AmplitudeEventBuilder()
            .apply {
                eventName = "home_card_clicked"
                properties {
                    // putProperty takes the value first and the property name second, matching the
                    // names declared above.
                    putProperty(CREDIT, "home_section")
                    putProperty(cardType, "card_type")
                    putProperty(ctaType, "card_click_cta_type")
                    // A missing CTA text is sent as N/A rather than omitted, while a null cardType
                    // is passed through as is.
                    putProperty(ctaText ?: "N/A", "card_click_cta_text")
                }
                // Runs after the click properties, writing any loan fields onto the same builder.
                analyticsData?.applyToEvent(this, showAmountWithDecimals)
            }
        // eventName is set above, so this throws only if applyToEvent leaves it blank.
        if (builder.eventName.isBlank()) {
            throw IllegalStateException("Event name must be set for AmplitudeEvent")
        }
        trackEvent(AmplitudeEvent(builder.eventName, builder.properties.toMap()))
    }

    companion object {
        private const val CREDIT = "credit"
    }
}
