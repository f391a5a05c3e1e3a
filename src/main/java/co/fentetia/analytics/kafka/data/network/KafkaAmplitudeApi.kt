/*
 * Declares one call that posts a KafkaServerApiRequest as the body to the event tracking topic
 * with an Avro JSON content type, completing without a value.
 */
package co.fentetia.analytics.kafka.data.network

import co.fentetia.analytics.kafka.data.models.KafkaServerApiRequest
import app.annotations.a_2 as Body
import app.annotations.k_2
import app.annotations.o_2
import io.reactivex.Completable

interface KafkaAmplitudeApi {
    @k_2("Content-Type: application/vnd.kafka.avro.v2+json")
    @o_2("topics/event_taxonomy_user_activity_tracking")
    fun sendEvents(@Body request: KafkaServerApiRequest): Completable
}
