/*
 * Builds a new KafkaAmplitudeDataSource on each get call, taking the API from apiProvider;
 * newInstance does the construction and can also be called directly with an API.
 */
package co.fentetia.analytics.kafka.data.repositories

import co.fentetia.analytics.kafka.data.network.KafkaAmplitudeApi
import ns.d_2
import ns.i_2

class KafkaAmplitudeDataSource_Factory(val apiProvider: i_2<KafkaAmplitudeApi>) : d_2<KafkaAmplitudeDataSource> {

    override fun get(): KafkaAmplitudeDataSource {
        return newInstance(apiProvider.get())
    }

    companion object {
        fun newInstance(api: KafkaAmplitudeApi): KafkaAmplitudeDataSource {
            return KafkaAmplitudeDataSource(api)
        }
    }
}
