package co.fentetia.atlas.synchronization.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.build
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType.REQUEST
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId

/**
 * Base class for analytics in the synchronization module.
 *
 * This class defines common behavior for synchronization-related analytics,
 * including logging success and failure events.
 *
 * @param screenId The Amplitude screen ID for the workers.
 * @param errorMapper Used for mapping throwables to readable errors in Analytics.
 */
abstract class BaseSynchronizationAnalytics(
    screenId: AmplitudeScreenId,
    private val errorMapper: AnalyticsErrorMapper
) :
    AmplitudeAnalyticsV2(
        screenId,
        { id ->
            build(id) {
                // Declares "type" for passed events. logPassed fills it with putProperty(type,
                // "type"), with the value first and the key second.
                passed({ addPropertyWithoutValues("type") }, REQUEST)
                failure({ addPropertyWithoutValues("type") }, REQUEST)
            }
        }
    ), SynchronizationAnalytics {

    /**
     * Logs a successful synchronization flow,
     *
     * @param type Name of the worker. Suggested to be the canonical name of the java class.
     * @param extraParams An optional map of params associated with the success logging.
     */
    override fun logPassed(type: String, extraParams: Map<String, String>?) {
        // A null extraParams sends only "type". Each entry goes in with the map key as the
        // property name, after "type" has been put.
        logPassed(
            {
                putProperty(type, "type")
                extraParams?.forEach { (key, value) ->
                    putProperty(value, key)
                }
            },
            REQUEST
        )
    }

    /**
     * Logs a failed synchronization flow.
     *
     * @param type Name of the worker. Suggested to be the canonical name of the java class.
     * @param throwable Throwable information of the error that happened.
     */
    override fun logFailed(type: String, throwable: Throwable) {
        // The throwable is mapped first, so its name and message become the error fields of the
        // failure event.
        val error = errorMapper.fromThrowable(throwable)
        logFailed(error.name, REQUEST, error.message) { putProperty(type, "type") }
    }
}
