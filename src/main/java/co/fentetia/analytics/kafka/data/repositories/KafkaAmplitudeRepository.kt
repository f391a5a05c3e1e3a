/*
 * Declares a public interface that has no members, so implementing it requires nothing.
 */
package co.fentetia.analytics.kafka.data.repositories

public interface KafkaAmplitudeRepository {
}
