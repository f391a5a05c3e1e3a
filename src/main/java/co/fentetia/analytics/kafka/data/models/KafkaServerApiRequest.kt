/*
 * Request body whose list of event records is serialized under records.
 */
package co.fentetia.analytics.kafka.data.models

import com.google.gson.annotations.SerializedName

open class KafkaServerApiRequest(
    eventRecordsData: List<KafkaAmplitudeEventData>
) {
    /**
     * The property is a var, so the list can be replaced after construction.
     */
    @SerializedName(value = "records")
    var eventRecordsData = eventRecordsData
}
