/*
 * Carries one event's JSON payload: the user, a timestamp, nested event properties, device and
 * build details, market, environment and session recording links.
 */
package co.fentetia.analytics.kafka.data.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys come from the SerializedName annotations, not the property names, so personId is
 * sent as user_id and timeStamp as created_at.
 */
data class KafkaAmplitudeEventValue(
    @SerializedName(value = "user_id") val personId: String?,
    @SerializedName(value = "created_at") val timeStamp: Long,
    @SerializedName(value = "event_properties") val eventProperties: KafkaEventProperties,
    @SerializedName(value = "device") val device: String?,
    @SerializedName(value = "device_carrier") val deviceCarrier: String?,
    @SerializedName(value = "version") val version: String,
    @SerializedName(value = "market") val market: String,
    @SerializedName(value = "env") val environment: String,
    @SerializedName(value = "ux_cam_session_link") val uxCamSessionLink: String?,
    @SerializedName(value = "ux_cam_user_link") val uxCamUserLink: String?
)
