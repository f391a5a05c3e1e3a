/*
 * Member-free interface that KafkaAmplitudeDataSource implements as its repository type.
 */
package co.fentetia.analytics.kafka.data.repositories

interface KafkaAmplitudeRepo
