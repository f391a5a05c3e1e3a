/*
 * Defines the Amplitude events for the reset-PIN overview screen and the methods that log them.
 * The constructor hands AmplitudeAnalyticsV2 a definitions lambda that lists each event with its
 * allowed Section values and any extra declared property. The log methods then build events using
 * the same names and Section values. Anvil binds the class as ResetPinOverviewAmplitudeAnalytics
 * in ActivityScope.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = ResetPinOverviewAmplitudeAnalytics::class
)
class ResetPinOverviewAmplitudeAnalyticsImpl @Inject constructor(
    @JvmField val errorMapper: AnalyticsErrorMapper
) : AmplitudeAnalyticsV2(
    AmplitudeScreenId.RESET_PIN_OVERVIEW,
    { currentScreen ->
        amplitudeEventDefinitions(currentScreen) {
            // Screen views list "selfie" and "dob" as Section values, so logScreenViewed should
            // pass one of them.
            screenViewedEvent {
                addProperty(
                    AmplitudeEvents.View.Property.Section.name,
                    listOf("selfie", "dob")
                )
            }
            clickEvent {
                addProperty(
                    AmplitudeEvents.View.Property.Section.name,
                    listOf("selfie", "dob")
                )
            }
            val type = AmplitudeProcessingType.VERIFICATION
            // This name must match the string in logVerificationStarted exactly, or the logged
            // event will not line up with this definition.
            event("reset_pin_overview_verification_started", type.value) {
                addProperty(AmplitudeEvents.View.Property.Section.name, listOf("selfie"))
            }
            // Passed and failed verification events also carry the latency property
            passedEvent({
                addProperty(AmplitudeEvents.View.Property.Section.name, listOf("selfie"))
                declareProperty("sardine_latency_ms")
            }, type)
            // Failure allows "kyc" as a Section value in addition to "selfie", while passed lists
            // only "selfie".
            failureEvent({
                addProperty(
                    AmplitudeEvents.View.Property.Section.name,
                    listOf("selfie", "kyc")
                )
                declareProperty("sardine_latency_ms")
            }, type)
            // Declared with no properties block and a null third argument; logDobFallback logs it
            // with only the event name.
            event(
                "reset_pin_overview_dob_fallback",
                "fallback",
                null
            )
        }
    }
), ResetPinOverviewAmplitudeAnalytics {

    // A null screenType is still passed on to putProperty under the Section key.
    fun logScreenViewed(screenType: String?) {
        logScreenViewedEvent { putProperty(screenType, AmplitudeEvents.View.Property.Section.name) }
    }

    fun logClicked(action: String, screenType: String?) {
        logClickEvent(action) { putProperty(screenType, AmplitudeEvents.View.Property.Section.name) }
    }

    // The Section is always "selfie", which matches the single value declared for this event.
    fun logVerificationStarted() {
        logEvent(amplitudeEvent {
            eventName = "reset_pin_overview_verification_started"
            properties {
                putProperty("selfie", AmplitudeEvents.View.Property.Section.name)
            }
        })
    }

    fun logDobFallback() {
        logEvent(amplitudeEvent {
            eventName = "reset_pin_overview_dob_fallback"
        })
    }
}
