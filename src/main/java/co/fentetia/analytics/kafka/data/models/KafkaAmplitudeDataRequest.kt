/*
 * Wraps a single event in a one-item records list for sending.
 */
package co.fentetia.analytics.kafka.data.models

class KafkaAmplitudeDataRequest(eventRecordsData: KafkaAmplitudeEventData) :
    KafkaServerApiRequest(listOf(eventRecordsData))
