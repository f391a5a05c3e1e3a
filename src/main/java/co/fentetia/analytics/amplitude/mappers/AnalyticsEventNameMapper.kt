/*
 * Builds event names by joining the screen value, the processing value and the outcome with
 * underscores. For example, PROFILE with VALIDATION gives profile_validation_passed or
 * profile_validation_failed.
 */
package co.fentetia.analytics.amplitude.mappers

import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId

object AnalyticsEventNameMapper {
    fun passedEventName(screenId: AmplitudeScreenId, processingType: AmplitudeProcessingType): String {
        return "${screenId.value}_${processingType.value}_passed"
    }

    fun failedEventName(screenId: AmplitudeScreenId, processingType: AmplitudeProcessingType): String {
        return "${screenId.value}_${processingType.value}_failed"
    }
}
