/*
 * Describes one event's id, type, exit value, duration and previous event, sent under the
 * event_properties key.
 */
package co.fentetia.analytics.kafka.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and duration is kept as a String.
 */
data class KafkaEventProperties(
    @SerializedName(value = "id") val eventId: String?,
    @SerializedName(value = "event_type") val eventType: String?,
    @SerializedName(value = "exit") val exitValue: String?,
    @SerializedName(value = "duration") val duration: String?,
    @SerializedName(value = "previous_event") val previousEvent: String?,
)
