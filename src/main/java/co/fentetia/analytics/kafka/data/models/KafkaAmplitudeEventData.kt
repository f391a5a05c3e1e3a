/*
 * Nests an event value under the JSON key value for each record.
 */
package co.fentetia.analytics.kafka.data.models

import com.google.gson.annotations.SerializedName

data class KafkaAmplitudeEventData(
    @SerializedName(value = "value") val value: KafkaAmplitudeEventValue,
)
