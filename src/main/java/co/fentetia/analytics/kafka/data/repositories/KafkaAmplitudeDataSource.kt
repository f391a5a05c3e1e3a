/*
 * Holds a KafkaAmplitudeApi as a BaseDataSource that implements KafkaAmplitudeRepo, with no
 * members of its own.
 */
package co.fentetia.analytics.kafka.data.repositories

import co.fentetia.analytics.kafka.data.network.BaseDataSource
import co.fentetia.analytics.kafka.data.network.KafkaAmplitudeApi

class KafkaAmplitudeDataSource(val api: KafkaAmplitudeApi) : BaseDataSource(), KafkaAmplitudeRepo
