/*
 * Declares no members; KafkaAmplitudeTrackerImpl adds logAmplitudeEvent beyond it.
 */
package co.fentetia.analytics.kafka

interface KafkaAmplitudeTracker {
}
