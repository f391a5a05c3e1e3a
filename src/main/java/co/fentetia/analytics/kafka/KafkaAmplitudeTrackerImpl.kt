/*
 * Builds one event from the caller's fields, the device brand, the app version and the current
 * time. It then wraps the event in a request and sends it through the repository's API on the
 * f_2.c scheduler. Failures are logged rather than rethrown, and callers never wait for the send.
 */
package co.fentetia.analytics.kafka

import android.os.Build
import co.fentetia.analytics.kafka.data.models.KafkaAmplitudeDataRequest
import co.fentetia.analytics.kafka.data.models.KafkaAmplitudeEventData
import co.fentetia.analytics.kafka.data.models.KafkaAmplitudeEventValue
import co.fentetia.analytics.kafka.data.models.KafkaEventProperties
import co.fentetia.analytics.kafka.data.repositories.KafkaAmplitudeDataSource
import co.fentetia.analytics.kafka.data.repositories.KafkaAmplitudeRepo
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import pz.f_2

class KafkaAmplitudeTrackerImpl @Inject constructor(
    private val repo: KafkaAmplitudeRepo,
    private val appVersionStorage: AppVersionStorage
) : KafkaAmplitudeTracker {

    /**
     * Returns before the request completes. The properties map is read only for
     * ux_cam_session_link and ux_cam_user_link; all other entries are dropped.
     */
    fun logAmplitudeEvent(
        sessionId: String?,
        element: String?,
        eventType: String,
        location: String?,
        duration: String,
        elementType: String?,
        market: String,
        environment: String,
        properties: Map<String, Any?>?,
        elementLocation: String?
    ) {
        val kafkaEventProperties = KafkaEventProperties(
            element,
            eventType,
            location,
            duration,
            elementLocation
        )
        // The timestamp is the call time in epoch milliseconds. A null map or a missing key gives
        // a null link. A non-String value makes the cast throw before anything is sent.
        val event = KafkaAmplitudeEventValue(
            sessionId,
            System.currentTimeMillis(),
            kafkaEventProperties,
            Build.BRAND,
            elementType,
            appVersionStorage.getVersionName(),
            market,
            environment,
            properties?.get("ux_cam_session_link") as String?,
            properties?.get("ux_cam_user_link") as String?
        )
        val kafkaAmplitudeDataRequest = KafkaAmplitudeDataRequest(KafkaAmplitudeEventData(event))
        var disposable: Disposable? = null
        // Throws ClassCastException unless repo is a KafkaAmplitudeDataSource. The disposable is
        // declared before assignment so the doFinally lambda can capture it and dispose after
        // success or error; ?. skips disposal if doFinally runs before the assignment.
        disposable = (repo as KafkaAmplitudeDataSource).api.sendEvents(kafkaAmplitudeDataRequest)
            .subscribeOn(f_2.c)
            .doFinally { disposable?.dispose() }
            .subscribe({}, { t ->
                Logger.logException(
                    this,
                    t,
                    "Failed to send amplitude event:$eventType to Acme Kafka"
                )
            })
    }
}
