/*
 * Logs survey analytics for one screen through the AmplitudeAnalyticsV2 base. The constructor
 * passes a definition block that declares which properties each event type carries, and the three
 * overrides fill those properties when events are sent. Every event sent includes the section
 * string. Failures turn a Throwable into an error name and message through errorMapper, or use the
 * mapper's unknown entry when no Throwable is given.
 */
package co.fentetia.atlas.survey.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorInfo
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudePropertyValue
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId

// Registers the screen-viewed, click and verification-failure events for the given screen.
abstract class BaseSurveyAmplitudeAnalytics(amplitudeScreenId: AmplitudeScreenId, val errorMapper: AnalyticsErrorMapper, ) : AmplitudeAnalyticsV2(
    amplitudeScreenId,
    { screenId ->
        amplitudeEventDefinitions(screenId) {
            screenViewedEvent {
                property("section")
                // Action is declared with "new" as its listed value, matching logScreenViewed,
                // which always sends "new".
                property("action", listOf("new"))
            }
            clickEvent {
                property("section")
            }
            // Failure events use VERIFICATION processing, which logFailedEvent also passes when
            // sending.
            failureEvent({
                property("sardine_latency_ms")
            }, AmplitudeProcessingType.VERIFICATION)
        }
    },
), SurveyAmplitudeAnalyticsV2 {

    // The CTA key's value becomes the click name, and section is attached as a property.
    override fun logClicked(ctaKey: AmplitudePropertyValue, section: String){
        logClickEvent(ctaKey.value) {
            // Argument order is value first, then property key.
            putString(section, "section")
        }
    }

    override fun logFailedEvent(sardineLatency: Long?, section: String, error: Throwable?){
        // For example, error = null skips the mapper and yields unknownErrorInfo.
        val errorInfo: AnalyticsErrorInfo = if (error != null) {
            errorMapper.fromThrowable(error)
        } else {
            AnalyticsErrorMapper.unknownErrorInfo
        }
        logFailedEvent(errorInfo.name, AmplitudeProcessingType.VERIFICATION, errorInfo.message) {
            putString(section, "section")
            // Latency is left out when null. logError always passes null, so its events carry only
            // section and error details.
            if (sardineLatency != null) {
                putLong(sardineLatency, "sardine_latency_ms")
            }
        }
    }

    override fun logScreenViewed(section: String){
        logScreenViewedEvent {
            putString(section, "section")
            putString("new", "action")
        }
    }
}
