/*
 * Holds the base URL of the API that receives these records.
 */
package co.fentetia.analytics.kafka.data.models

data class KafkaAmplitudeConfig(val apiBaseUrl:String)
