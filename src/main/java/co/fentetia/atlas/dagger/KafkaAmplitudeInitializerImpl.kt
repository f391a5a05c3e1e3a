/*
 * Hands the Kafka tracker to the shared TalaAmplitudeClient instance. initTracker() resolves the
 * Lazy and then assigns the tracker while holding the TalaAmplitudeClient class lock.
 */
package co.fentetia.atlas.dagger

import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.analytics.kafka.KafkaAmplitudeTracker
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import ms.Lazy

@ContributesBinding(AppScope::class)
class KafkaAmplitudeInitializerImpl @Inject constructor(
    val kafkaAmplitudeTracker: Lazy<KafkaAmplitudeTracker>,
) {
    fun initTracker() {
        // get() is called before entering the lock, so whatever it does runs without the monitor
        // held.
        val tracker = kafkaAmplitudeTracker.get()
        // The write runs inside any block synchronized on this same class object.
        synchronized(TalaAmplitudeClient::class.java) {
            TalaAmplitudeClient.instance.kafkaAmplitudeTracker = tracker
        }
    }
}
